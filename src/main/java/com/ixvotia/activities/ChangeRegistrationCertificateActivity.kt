/*
 * Shows today's date and the fee for a certificate change request, then sends the user on to
 * submit it. The fee is fetched from the feesmaster API using the request type passed in the
 * intent. initView starts that call and shows the progress dialog, which onSuccess, onFailure or
 * onException dismiss. On submit, a request URL is built from the stored request type and the id
 * of the first entry in reg's data, and it opens in WebViewActivity.
 */
package com.ixvotia.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.ixvotia.R
import com.ixvotia.apiServices.FeesmasterApiService
import com.ixvotia.databinding.ActivityChangeRegistrationCertificateBinding
import com.ixvotia.helpers.ApiConstants
import com.ixvotia.model.FeesmasterData
import com.ixvotia.model.SuperCastClass
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONObject

class ChangeRegistrationCertificateActivity : AppActivityClass() {

    private lateinit var binding: ActivityChangeRegistrationCertificateBinding
    private var TAG = javaClass.simpleName
    private var requesttype: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangeRegistrationCertificateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // mContext must be set before initView runs, because callFeesmaster and the API service
        // dereference it with !!.
        mContext = this
        initView()
    }

    private fun initView() {
        requesttype = intent.getStringExtra("requesttype")
        // The pattern gives day/month/four-digit year, separated by slashes.
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        val currentDateandTime = sdf.format(Date())
        binding.txtDate.text = currentDateandTime

        binding.btnSubmit.setOnClickListener(this)
        callFeesmaster()
    }

    private fun callFeesmaster() {
        prg!!.show()
        val body: HashMap<String, Any> = HashMap()
        // If the extra is missing, the key is still sent, with an empty value.
        body["requesttype"] = requesttype ?: ""

        // "feesmaster" comes back as apiName, and onSuccess matches on it.
        FeesmasterApiService(
            mContext!!,
            "feesmaster", this
        ).connect(body)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btnSubmit -> {
                requesttype?.let { Log.d("requesttype", it) }
                // If requesttype is null, Kotlin string concatenation writes the text "null" into
                // the query.
                val newurl =
                    (ApiConstants.BaseUrl + "changecertificaterequest?passwd=" + ApiConstants.PASSWD
                            + "&applicantid=" + reg!!.data!![0]!!.id + "&" + "requesttype=" + requesttype)
                // The URL carries the API password, so it opens in the app's own web page screen
                // rather than another app; the request finishes outside this screen.
                val i = Intent(mContext, WebViewActivity::class.java).putExtra("url", newurl)
                mContext!!.startActivity(i)
            }
        }
    }

    override fun onSuccess(apiName: String?, superCastClass: SuperCastClass?) {
        prg!!.dismiss()
        when (apiName) {
            "feesmaster" -> {
                val obj = superCastClass as FeesmasterData
                // Only the amount of the first fee entry is shown.
                binding.txtFee.text = obj.data!![0]!!.amount
            }
        }
    }

    override fun onSuccess(apiName: String?, jsonObject: JSONObject?) {
        TODO("Not yet implemented")
    }

    /**
     * Failure and exception are handled the same way: the progress dialog closes, and the message
     * is logged and shown in a dialog.
     */
    override fun onFailure(apiName: String?, message: String?) {
        prg!!.dismiss()
        Log.e(TAG, "onFailure: $message")
        showDialog(mContext!!, message, "Message!!")
    }

    override fun onException(apiName: String?, message: String?) {
        prg!!.dismiss()
        Log.e(TAG, "onException: $message")
        showDialog(mContext!!, message, "Message!!")
    }
}
