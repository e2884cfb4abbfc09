/*
 * Runs password recovery: a form of name, registration number, two dates and mobile number is
 * checked field by field, then sent as the "recoverpassword" request. A successful reply, cast to
 * RecoverPasswordData, opens a bottom OTP dialog. Its submit sends "verifyotp" with the returned
 * applicant id and mobile number, and its resend repeats the first request. Both requests pass
 * this activity as listener, and onSuccess picks its branch by the same name string given to the
 * service. Every request shows prg first, and the success, failure and exception callbacks shown
 * here dismiss it.
 */
package com.ixvotia.activities

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixvotia.R
import com.ixvotia.apiServices.RecoverPasswordApiService
import com.ixvotia.apiServices.VerifyOtpApiService
import com.ixvotia.apiUtils.ApiResponseListner
import com.ixvotia.databinding.ActivityRecoverPasswordBinding
import com.ixvotia.model.RecoverPasswordData
import com.ixvotia.model.SuperCastClass
import com.ixvotia.model.VerifyotpData
import org.json.JSONObject

class RecoverPassword : AppActivityClass() {
    private lateinit var binding: ActivityRecoverPasswordBinding
    private var TAG: String = this.javaClass.simpleName
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecoverPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // mContext is set before initView, so later clicks, requests and dialogs can dereference
        // it with mContext!!.
        mContext = this
        initView();
    }


    private fun initView() {
        // The activity itself listens to the two date fields and the submit button, and onClick
        // routes by view id.
        binding.txtDateOfRegistration.setOnClickListener(this);
        binding.txtDateOfBirth.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);

    }

    /**
     * All five fields are read when this runs, so a resend from the OTP dialog sends whatever the
     * form holds at that moment, not the values first submitted. The keys, including "RegDate",
     * are the request's field names and must keep this spelling.
     */
    private fun callrecoverpassword() {
        prg!!.show();
        val hashMap = HashMap<String, Any>()
        hashMap["formno"] = binding.txtRegistrationNo.text.toString();
        hashMap["name"] = binding.txtName.text.toString();
        hashMap["dob"] = binding.txtDateOfBirth.text.toString();
        hashMap["RegDate"] = binding.txtDateOfRegistration.text.toString();
        hashMap["mobileno"] = binding.txtMobileNo.text.toString();
        RecoverPasswordApiService(mContext!!, "recoverpassword", this).connect(hashMap)
    }

    /**
     * A null applicantid or mobileno is sent as an empty string, so applicantid null with otp
     * "1234" sends applicantid "" instead of leaving the key out. The OTP is sent as typed, with
     * no emptiness check.
     */
    private fun callVerifyotp(applicantid: Int?, mobileno: String?, otp: String) {
        prg!!.show();
        val hashMap = HashMap<String, Any>()
        hashMap["applicantid"] = applicantid ?: "";
        hashMap["mobileno"] = mobileno ?: "";
        hashMap["otp"] = otp;
        VerifyOtpApiService(mContext!!, "verifyotp", this).connect(hashMap)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.txtDateOfRegistration -> {
                DatePickerDialog(mContext!!, binding.txtDateOfRegistration, 0, System.currentTimeMillis())
            }
            R.id.txtDateOfBirth -> {
                DatePickerDialog(mContext!!, binding.txtDateOfBirth, 0, System.currentTimeMillis())
            }
            R.id.btnSubmit -> {
                // Checks run in form order and stop at the first empty field, so one tap reports
                // one problem, and the request goes out only when all five fields are non-empty.
                if(TextUtils.isEmpty(binding.txtName.text.toString())){
                    binding.txtName.error = "please enter Name";
                    binding.txtName.requestFocus();
                }
                else if(TextUtils.isEmpty(binding.txtRegistrationNo.text.toString())){
                    binding.txtRegistrationNo.error = "please enter Registration no.";
                    binding.txtRegistrationNo.requestFocus();
                }
                else if(TextUtils.isEmpty(binding.txtDateOfRegistration.text.toString())){
                    // The date fields report a missing value through a dialog rather than the
                    // field's error text, then take focus.
                    showDialog(mContext,"please select Date of Registration","")
                    binding.txtDateOfRegistration.requestFocus();
                }
                else if(TextUtils.isEmpty(binding.txtDateOfBirth.text.toString())){
                    showDialog(mContext,"please select Date of Birth","")
                    binding.txtDateOfBirth.requestFocus();
                }
                else if(TextUtils.isEmpty(binding.txtMobileNo.text.toString())){
                    binding.txtMobileNo.error = "please enter Mobile no.";
                    binding.txtMobileNo.requestFocus();
                }
                else{
                    callrecoverpassword()
                }
            }
        }
    }

    override fun onSuccess(apiName: String, superCastClass: SuperCastClass?) {
        // The progress indicator is dismissed before branching, so it closes even when a cast
        // below fails.
        prg!!.dismiss();
        if (apiName.equals("recoverpassword", ignoreCase = true)) {
            try {
                // If the reply has another type, the cast throws, and the catch shows the
                // exception text in an "Error" dialog instead of the OTP dialog.
                val data = superCastClass as RecoverPasswordData
                sendOtpDialog(data.applicantid,data.mobileno)
            } catch (e: Exception) {
                e.printStackTrace()
                showDialog(mContext, e.toString(), "Error")
            }
        }
        else if(apiName.equals("verifyotp", ignoreCase = true)){
            try {
                // On a verifyotp reply, the text in data.data is handed to showDialogForFinish; a
                // wrong reply type falls to the same error dialog.
                var data = superCastClass as VerifyotpData
                showDialogForFinish(mContext!!,data.data,"")
            }
            catch (e:Exception){
                e.printStackTrace()
                showDialog(mContext, e.toString(), "Error")
            }
        }

    }

    override fun onSuccess(apiName: String, jsonObject: JSONObject) {
        TODO("Not yet implemented")
    }

    override fun onFailure(apiName: String, message: String) {
        // Failures and exceptions are handled alike: dismiss progress, log under TAG, and show the
        // message in a "Message!!" dialog.
        prg!!.dismiss();
        Log.e(TAG, "onFailure: $message")
        showDialog(mContext!!, message, "Message!!")
    }

    override fun onException(apiName: String, message: String) {
        prg!!.dismiss();
        Log.e(TAG, "onException: $message")
        showDialog(mContext!!, message, "Message!!")
    }


    /**
     * The dialog keeps applicantid and mobileno from the recovery reply in its click handlers, so
     * each OTP submit reuses them.
     */
    private fun sendOtpDialog(applicantid: Int?, mobileno: String?) {
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.dialog_verify_otp, null)
        val dialog = Dialog(mContext!!, R.style.full_screen_dialog)
        dialog.setContentView(view)
        val otp = view.findViewById<EditText>(R.id.txtOTP)
        val btnSubmit = view.findViewById<Button>(R.id.btnSubmit)
        val txtResend = view.findViewById<TextView>(R.id.txtResend)
        val imgClose = view.findViewById<ImageView>(R.id.imgClose)
        txtResend.setOnClickListener {
            // Resend repeats the full recovery request, and if it succeeds, onSuccess opens
            // another OTP dialog while this one stays open.
            callrecoverpassword()
        }
        btnSubmit.setOnClickListener {
            callVerifyotp(applicantid, mobileno ,otp.text.toString())
        }
        // Because of setCancelable(false), back presses and outside taps do nothing, and in this
        // code the dialog closes only through this icon.
        imgClose.setOnClickListener { dialog.dismiss() }
        // The window layout is set after setContentView and before show, giving full width with
        // the height taken from the content.
        dialog.window!!.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        dialog.setCancelable(false)
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.show()
    }
}
