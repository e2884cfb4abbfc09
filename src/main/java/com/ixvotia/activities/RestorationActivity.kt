/*
 * Lets an applicant choose a number of renewal years and an optional i-card, asks the
 * calculaterenawalfee service for the resulting fee, and passes those figures on to a renewal
 * request page. Changing the year or the i-card box, or tapping Calculate, runs
 * callcalculaterenawalfee, which clears the stored CalculateRenewBean and starts the service with
 * this activity as its callback. The service replies through onSuccess, onFailure or onException:
 * success stores the bean and shows the fee panel, while failure hides it. Submit builds the
 * renewalrequestNext URL only while a bean is held, so it uses figures from a calculation that
 * succeeded after the last recalculation began.
 */
package com.ixvotia.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import com.ixvotia.R
import com.ixvotia.apiServices.CalculateRenawalfeeApiService
import com.ixvotia.databinding.ActivityRestorationBinding
import com.ixvotia.helpers.ApiConstants
import com.ixvotia.model.CalculateRenewBean
import com.ixvotia.model.SuperCastClass
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONObject

class RestorationActivity : AppActivityClass() {

    private lateinit var binding: ActivityRestorationBinding
    /**
     * Null until a calculation succeeds, and reset to null when each new one starts; Submit
     * refuses to proceed while it is null.
     */
    private var calculateRenewBean: CalculateRenewBean? = null
    private var TAG = javaClass.simpleName
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRestorationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this
        initView()
    }

    private fun initView() {
        // Shows today's date in day/month/year form; the expiry date below comes from the first
        // record of reg, and each !! there throws if that record or its fields are missing.
        val dateFormat = SimpleDateFormat("dd/MM/yyyy")
        val date = Date()
        binding.txtDate.setText(dateFormat.format(date))
        binding.txtrenewedDate.setText(reg!!.data!![0]!!.expirydate1)
        binding.btnCalculate.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)


        binding.chkIcard.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // Position 0 counts as no year chosen; both checking and unchecking the box
                // recalculate, so the i-card fee follows the box.
                if (binding.spnYear.selectedItemPosition==0){
                    showDialog(mContext,"please select Year","")
                }
                else {
                    this@RestorationActivity.callcalculaterenawalfee()
                }
            }
        })

        binding.spnYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Selecting position 0 starts no call, so any earlier bean and fee panel stay as
                // they were.
                if (position>0){
                    this@RestorationActivity.callcalculaterenawalfee()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun onClick(v: View?) {
        // The !! throws if the click arrives without a view.
        when (v!!.id) {
            R.id.btnCalculate -> if (binding.spnYear.selectedItemPosition==0){
                showDialog(mContext,"please select Year","")
            }
            else {
                callcalculaterenawalfee()
            }
            R.id.btnSubmit -> {
                if (binding.spnYear.selectedItemPosition==0){
                    showDialog(mContext,"please select Year","")
                }
                // No fee for the chosen year and i-card yet: its calculation failed or is pending.
                else if (calculateRenewBean == null) {
                    showDialog(mContext,"please calculate the fee","")
                }
                else {

                    // Every fee value comes from the bean of the last successful calculation,
                    // while renewalyears is the spinner's current item text.
                    val url =
                        ApiConstants.BaseUrl + "renewalrequestNext?passwd=" + ApiConstants.PASSWD + "&applicantid=" + reg!!.data!![0]!!.id + "&renewalyears=" + binding.spnYear.selectedItem + "&Amount=" + calculateRenewBean!!.totalamount + "&Penalty=" + calculateRenewBean!!.penalty + "&payableamount=" + calculateRenewBean!!.payableamount + "&Nextexpirydate=" + calculateRenewBean!!.nextExpiryDate + "&renewaltype=" + calculateRenewBean!!.renewaltype + "&icard=" + calculateRenewBean!!.icard

                    // The URL carries the API password, so it opens in the app's own web page screen.
                    mContext!!.startActivity(Intent(mContext, WebViewActivity::class.java).putExtra("url", url))
                }
            }
        }
    }

    private fun callcalculaterenawalfee() {
        // The progress dialog stays up until one of the three service callbacks dismisses it.
        prg!!.show()
        // The previous figures belong to another year or i-card choice.
        calculateRenewBean = null

        val params: HashMap<String, Any> = HashMap()
        if (binding.chkIcard.isChecked){
            // The i-card fee is sent as the integer 50 when checked and 0 otherwise.
            params["icard"] = 50
        }
        else{
            params["icard"] = 0
        }

        // A missing applicant id is sent as an empty string.
        params["applicantid"] = reg!!.data!![0]!!.id ?: ""
        params["years"] = binding.spnYear.selectedItem.toString()

        val service = CalculateRenawalfeeApiService(mContext!!, "calculaterenawalfee", this)
        service.connect(params)
    }

    override fun onSuccess(apiName: String?, superCastClass: SuperCastClass?) {
        prg!!.dismiss()
        // Replies for other API names dismiss the progress dialog but change nothing else.
        if (apiName == "calculaterenawalfee") {
            // The cast throws if the service hands back a different result type.
            calculateRenewBean = superCastClass as CalculateRenewBean
            binding.lytBottom.visibility = View.VISIBLE

            // The penalty is shown as the restoration fee, and the i-card line shows the service's
            // figure, not the 50 that was sent.
            binding.txtrestorationFee.text = calculateRenewBean!!.penalty
            binding.txtrenewalAmount.text = calculateRenewBean!!.totalamount.toString()
            binding.txttotalAmount.text = calculateRenewBean!!.payableamount.toString()
            binding.txtrenewalUpto.text = calculateRenewBean!!.nextExpiryDate
            binding.txticardfee.text = calculateRenewBean!!.icard.toString()

        }
    }

    override fun onFailure(apiName: String?, message: String?) {
        prg!!.dismiss()
        // The bean is already null from the start of the call, so Submit asks for a new
        // calculation.
        binding.lytBottom.visibility = View.GONE
        Log.e(TAG, "onFailure: $message")
        showDialog(mContext!!, message, "Message!!")
    }

    /**
     * Handled the same way as onFailure.
     */
    override fun onException(apiName: String?, message: String?) {
        prg!!.dismiss()
        binding.lytBottom.visibility = View.GONE
        Log.e(TAG, "onException: $message")
        showDialog(mContext!!, message, "Message!!")
    }

    /**
     * Unused here; this screen reads only the typed result.
     */
    override fun onSuccess(apiName: String?, jsonObject: JSONObject?) {

    }
}
