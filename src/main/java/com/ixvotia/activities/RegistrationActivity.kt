/*
 * Sets up the registration screen by inflating its view binding and assigning mContext, and
 * initView attaches no listeners. When a request reports failure or an exception, the callbacks
 * dismiss prg, log the message under TAG and show it in a "Message!!" dialog, the same way
 * RecoverPassword does.
 */
package com.ixvotia.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import com.ixvotia.databinding.ActivityRegistrationBinding
import com.ixvotia.model.SuperCastClass
import org.json.JSONObject

class RegistrationActivity : AppActivityClass() {
    private var TAG: String = this.javaClass.simpleName
    private lateinit var binding: ActivityRegistrationBinding;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // mContext is assigned before initView so the callbacks below can use mContext!!.
        mContext = this
        initView();
    }

    private fun initView() {
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    override fun onSuccess(apiName: String, superCastClass: SuperCastClass?) {
        TODO("Not yet implemented")
    }

    override fun onSuccess(apiName: String, jsonObject: JSONObject) {
        TODO("Not yet implemented")
    }

    override fun onFailure(apiName: String, message: String) {
        // Progress is dismissed first so it is gone before the message dialog appears.
        prg!!.dismiss();
        Log.e(TAG, "onFailure: $message")
        showDialog(mContext!!, message, "Message!!")
    }

    override fun onException(apiName: String, message: String) {
        prg!!.dismiss();
        Log.e(TAG, "onException: $message")
        showDialog(mContext!!, message, "Message!!")
    }
}
