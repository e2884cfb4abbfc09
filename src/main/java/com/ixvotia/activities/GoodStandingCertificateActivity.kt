/*
 * Shows the fee for a good standing certificate and collects a board name and address, then opens
 * the certificate request in the in-app web page screen. On start it writes today's date,
 * registers this activity as the submit button's click listener and asks the fee service for the
 * amount with a progress dialog shown. The reply comes back through onSuccess, which matches on
 * the api name "feesmaster" and puts the first fee entry's amount on screen. Failure and exception
 * callbacks close the same progress dialog and show the message. prg, mContext and reg are not
 * declared here and come from AppActivityClass.
 */
package com.ixvotia.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.ixvotia.R
import com.ixvotia.apiServices.FeesmasterApiService
import com.ixvotia.databinding.ActivityGoodStandingCertificateBinding
import com.ixvotia.helpers.ApiConstants
import com.ixvotia.model.FeesmasterData
import com.ixvotia.model.SuperCastClass
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import org.json.JSONObject

class GoodStandingCertificateActivity : AppActivityClass() {

    private var TAG = this.javaClass.simpleName
    private lateinit var binding: ActivityGoodStandingCertificateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGoodStandingCertificateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // mContext has to be set before initView, because callFeesmaster passes mContext!! to the
        // fee service.
        mContext = this
        initView()
    }

    private fun initView() {

        // The pattern gives a two-digit day, a two-digit month and a four-digit year separated by
        // slashes, in the device's default locale.
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")

        val todayDate = simpleDateFormat.format(Date())
        binding.txtDate.text = todayDate
        binding.btnSubmit.setOnClickListener(this)
        callFeesmaster()
    }

    private fun callFeesmaster() {
        // The progress dialog shown here is dismissed by whichever callback answers: onSuccess,
        // onFailure or onException.
        prg!!.show()
        val postMap: HashMap<String, Any> = HashMap()
        postMap["requesttype"] = "Good Standing Certificate"
        // "feesmaster" is the api name that onSuccess checks to recognise this reply.
        FeesmasterApiService(mContext!!, "feesmaster", this).connect(postMap)
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.btnSubmit -> {
                // The checks run in order, so only the first empty field gets the error and the
                // focus, and nothing is sent until both fields have text.
                if (TextUtils.isEmpty(binding.txtboardName.text.toString())) {
                    binding.txtboardName.error = "please enter Board Name"
                    binding.txtboardName.requestFocus()
                } else if (TextUtils.isEmpty(binding.txtboardAddress.text.toString())) {
                    binding.txtboardAddress.error = "please enter Board Address"
                    binding.txtboardAddress.requestFocus()
                } else {
                    // The applicant id is the id of the first entry in reg's data, and both board
                    // fields go through Uri.encode so spaces or '&' in them cannot split the query
                    // string.
                    val url =
                        ApiConstants.BaseUrl + "goodstandingrequest?passwd=" + ApiConstants.PASSWD + "&applicantid=" + reg!!.data!![0]!!.id + "&boardname=" + Uri.encode(binding.txtboardName.text.toString()) + "&boardaddress=" + Uri.encode(binding.txtboardAddress.text.toString())
                    // The URL carries the API password, so it opens in the app's own web page
                    // screen, not an external viewer. No callback of this screen runs for it.
                    mContext!!.startActivity(Intent(mContext, WebViewActivity::class.java).putExtra("url", url))

                }
            }

        }

    }



    override fun onSuccess(apiName: String?, superCastClass: SuperCastClass?) {
        prg!!.dismiss()
        // This comparison is case-sensitive, and a null apiName gives false.
        if (apiName.equals("feesmaster")){
            var feesMasterData = superCastClass as FeesmasterData
            // Only the amount of the first entry in the reply's data is shown.
            binding.txtFee.text=feesMasterData.data!![0]!!.amount
        }
    }

    override fun onSuccess(apiName: String?, jsonObject: JSONObject?) {
        TODO("Not yet implemented")
    }

    override fun onFailure(apiName: String?, message: String?) {
        prg!!.dismiss()
        Log.e(TAG, "onFailure: $message")
        showDialog(mContext!!,message,"Message!!")
    }

    override fun onException(apiName: String?, message: String?) {
        prg!!.dismiss()
        Log.e(TAG, "onException: $message")
        showDialog(mContext!!,message,"Message!!")
    }
}
