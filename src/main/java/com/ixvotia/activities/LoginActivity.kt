/*
 * Runs the login screen and its account-help actions. Sign-in checks that the registration number
 * and password are filled in, then sends a "checklogin" request. When the returned status is true,
 * it stores the login flag and applicant id in shared preferences, opens the dashboard and closes
 * this screen. The new forgot-password action sends the same registration number as "formno" and
 * shows the message that comes back. The other buttons open the registration page or the
 * RecoverPassword screen. Every request shows prg, and each callback dismisses it before doing
 * anything else.
 */
package com.ixvotia.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.ixvotia.R
import com.ixvotia.apiServices.ForgetPasswordNewApiService
import com.ixvotia.apiServices.LoginApiService
import com.ixvotia.databinding.ActivityLoginBinding
import com.ixvotia.helpers.CommonSharedPreference
import com.ixvotia.helpers.Util
import com.ixvotia.model.ForgetPasswordData
import com.ixvotia.model.LoginData
import com.ixvotia.model.SuperCastClass
import java.util.HashMap
import org.json.JSONObject

class LoginActivity : AppActivityClass() {


    private var TAG = this.javaClass.simpleName
    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // mContext is set before any click handler can run, because the request helpers pass
        // mContext!! to the services.
        mContext = this
        initView()
    }

    private fun initView() {
        binding.btnSignIn.setOnClickListener(this)
        binding.btnSignUp.setOnClickListener(this)
        binding.txtForgotPassword.setOnClickListener(this)
        binding.txtForgotPasswordNew.setOnClickListener(this)
        binding.btnFirstLogin.setOnClickListener(this)
    }
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnSignIn -> {
                // The registration number is checked before the password, so only the first empty
                // field gets the error and the focus.
                if (TextUtils.isEmpty(binding.txtDistributor.text.toString())) {
                    binding.txtDistributor.error = "please enter Pharmacist Registration No. "
                    binding.txtDistributor.requestFocus()
                } else if (TextUtils.isEmpty(binding.txtpassword.text.toString())) {
                    binding.txtpassword.error = "please enter password"
                    binding.txtpassword.requestFocus()
                } else {
                    calllogin()
                }

            }

            R.id.btnSignUp -> {

                val url =
                    "https://portal.example/client/registration.aspx"
                // ACTION_VIEW with the type text/html hands the page to whichever installed app
                // can handle that type, not to the in-app web view.
                val signUp = Intent(Intent.ACTION_VIEW)
                signUp.setDataAndType(Uri.parse(url), "text/html")
                startActivity(signUp)
            }

            R.id.txtForgotPassword -> {
                // This assignment replaces the activity's own intent, so any later getIntent call
                // on this screen returns this RecoverPassword intent.
                intent = Intent(mContext, RecoverPassword::class.java)
                startActivity(intent)
            }
            R.id.txtForgotPasswordNew -> {
                if (TextUtils.isEmpty(binding.txtDistributor.text.toString())) {
                    // If the registration number is empty, the request is not sent, and a dialog
                    // with the title "Data Error" is shown instead.
                    Util.showDialog(mContext, "Applicant no.", "Data Error")
                } else {
                    callForgotPassword()
                }
            }
            R.id.btnFirstLogin -> {
                startActivity(Intent(mContext, RecoverPassword::class.java))
            }
        }

    }


    override fun onSuccess(apiName: String?, superCastClass: SuperCastClass?) {
        prg!!.dismiss()
        when {
            // This match ignores case, while the "forgetpassword" check below is case-sensitive.
            apiName.equals("checklogin", ignoreCase = true) -> {
                try {
                    val loginData: LoginData = superCastClass as LoginData
                    // A null status counts as a failure, and the reply's data text is shown as the
                    // message.
                    if (loginData.status==true){
                        CommonSharedPreference.setsharedBoolean(mContext!!,"isLogin", true)
                        CommonSharedPreference.setsharedString(mContext!!, "applicantid", loginData.applicantid.toString())
                        val dashboardIntent = Intent(mContext, DashboardActivity::class.java)
                        // CLEAR_TOP removes any activities above an existing dashboard, and finish
                        // takes the login screen off the back stack, so pressing back does not
                        // return here.
                        dashboardIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(dashboardIntent)
                        finish()
                    }else{
                        showDialog(mContext, loginData.data,"Message!!")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    showDialog(mContext, e.toString(), "Error")
                }

            }
            apiName.equals("forgetpassword") -> {
                val loginData: ForgetPasswordData = superCastClass as ForgetPasswordData
                // The reply's data text is shown in a dialog with an empty title.
                showDialog(mContext, loginData.data, "")
            }
        }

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



    private fun calllogin() {
        prg!!.show()
        val postMap: HashMap<String, Any> = HashMap()
        postMap["UserName"] = binding.txtDistributor.text.toString()
        postMap["Password"] = binding.txtpassword.text.toString()
        // logintype is always sent as an empty string.
        postMap["logintype"] = ""
        LoginApiService(mContext!!, "checklogin", this).Connect(postMap)
    }

    private fun callForgotPassword() {
        prg!!.show()
        val postMap: HashMap<String, Any> = HashMap()
        // formno takes its value from the same field that sign-in uses for the registration
        // number.
        postMap["formno"] = binding.txtDistributor.text.toString()
        ForgetPasswordNewApiService(mContext!!, "forgetpassword", this).connect(postMap)
    }

    /**
     * Replies that arrive as a JSONObject are ignored on this screen.
     */
    override fun onSuccess(apiName: String?, jsonObject: JSONObject?) {
    }
}
