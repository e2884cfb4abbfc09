package com.ixvotia.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import com.ixvotia.databinding.ActivityTrackApplicationBinding
import com.ixvotia.model.SuperCastClass
import org.json.JSONObject

/**
 * Screen for tracking an application. Its view setup is empty, and the success callbacks and
 * onClick are not implemented.
 */
class TrackApplicationActivity : AppActivityClass() {
    private val TAG = javaClass.simpleName
    private lateinit var binding: ActivityTrackApplicationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrackApplicationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // mContext must be set before any callback runs, since onFailure uses mContext!!.
        mContext = this

        initView()
    }

    private fun initView() {}
    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    override fun onSuccess(Url: String?, mSuperCastClass: SuperCastClass?) {
        TODO("Not yet implemented")
    }

    override fun onSuccess(Url: String?, mJsonObject: JSONObject?) {
        TODO("Not yet implemented")
    }

    /**
     * Assumes the base class created prg; the !! throws otherwise.
     */
    override fun onFailure(Url: String?, msgResource: String?) {
        prg!!.dismiss()
        Log.e(TAG, "onException: $msgResource")
        showDialog(mContext!!, msgResource, "Message!!")
    }

    override fun onException(Url: String?, msgResource: String?) {
        TODO("Not yet implemented")
    }
}
