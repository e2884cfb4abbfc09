/*
 * Fetches the registered applicant's messages and shows them in a list. onCreate starts a single
 * request, passing this activity as the listener, and the service answers through the onSuccess,
 * onFailure and onException overrides. callMessageList shows the progress dialog, and the
 * SuperCastClass success, failure and exception callbacks dismiss it.
 */
package com.ixvotia.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import com.ixvotia.adapters.MessagelistAdapter
import com.ixvotia.apiServices.MessageListApiService
import com.ixvotia.databinding.ActivityMessageListBinding
import com.ixvotia.model.MessageListData
import com.ixvotia.model.SuperCastClass
import org.json.JSONObject

@Suppress("UNREACHABLE_CODE")
class MessageListActivity : AppActivityClass() {
    private lateinit var binding: ActivityMessageListBinding
    private var TAG = javaClass.simpleName
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityMessageListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // mContext must be set here, before callMessageList, because that call and every callback
        // dereference it with !!.
        mContext = this
        callMessageList()
    }

    private fun callMessageList() {
        prg!!.show()
        val map=HashMap<String, Any>()
        // A null id is sent as an empty string, but a null reg or data, or an empty data list,
        // throws here.
        map["applicantid"] = reg!!.data!![0]!!.id ?: ""
        // The tag "Messagelist" is passed back as apiName in the callbacks and must match the check
        // in onSuccess.
        MessageListApiService(mContext!!, "Messagelist",this).connect(map)
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    override fun onSuccess(apiName: String?, superCastClass: SuperCastClass?) {
        prg!!.dismiss()
        if (apiName=="Messagelist")
        {
            // A response tagged Messagelist is assumed to be MessageListData; any other type
            // throws ClassCastException.
            val data=superCastClass as MessageListData
            val adapter=MessagelistAdapter(mContext!!,data.data)
            binding.llRecycler.recycler.adapter=adapter
        }
    }

    override fun onSuccess(apiName: String?, jsonObject: JSONObject?) {
        TODO("Not yet implemented")
    }

    override fun onFailure(apiName: String?, message: String?) {
        prg!!.dismiss()
        Log.e(TAG, "onFailure: $message", )
        // The failure message is shown to the user unchanged.
        showDialog(mContext!!, message,"Message!!")
    }

    override fun onException(apiName: String?, message: String?) {
        prg!!.dismiss()
        Log.e(TAG, "onException: $message", )
        showDialog(mContext!!, message,"Message!!")
    }
}
