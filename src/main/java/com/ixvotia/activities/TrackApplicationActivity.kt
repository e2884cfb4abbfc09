/*
 * Shows the track-application screen through view binding and stores itself as mContext in
 * onCreate. initView does no setup yet, and among the API callbacks only onFailure has a body: it
 * closes the progress dialog, logs the message and shows it in a dialog.
 */
package com.ixvotia.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import com.ixvotia.databinding.ActivityTrackApplicationBinding
import com.ixvotia.model.SuperCastClass
import org.json.JSONObject

class TrackApplicationActivity : AppActivityClass() {
    private val TAG = javaClass.simpleName
    private lateinit var binding: ActivityTrackApplicationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrackApplicationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // mContext is the base-class context that onFailure passes to showDialog.
        mContext = this

        initView()
    }

    private fun initView() {}
    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    override fun onSuccess(apiName: String?, superCastClass: SuperCastClass?) {
        TODO("Not yet implemented")
    }

    override fun onSuccess(apiName: String?, jsonObject: JSONObject?) {
        TODO("Not yet implemented")
    }

    override fun onFailure(apiName: String?, message: String?) {
        prg!!.dismiss()
        Log.e(TAG, "onException: $message")
        showDialog(mContext!!, message, "Message!!")
    }

    override fun onException(apiName: String?, message: String?) {
        TODO("Not yet implemented")
    }
}
