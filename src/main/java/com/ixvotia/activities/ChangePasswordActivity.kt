/*
 * Lets an applicant change their password. Submit checks that the old, new and repeated passwords
 * are non-empty, in that order, and then that the new and repeated values match. Only after all
 * checks pass is the change request sent, carrying the id from reg. The response comes back
 * through the callbacks under the name "changepassword". Success is shown with
 * showDialogForFinish, while a failure or exception shows the message with showDialog.
 */
package com.ixvotia.activities

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.ixvotia.R
import com.ixvotia.apiServices.ChangePasswordApiService
import com.ixvotia.databinding.ActivityChangePasswordBinding
import com.ixvotia.model.ChangePasswordData
import com.ixvotia.model.SuperCastClass
import org.json.JSONObject

class ChangePasswordActivity : AppActivityClass() {

    private lateinit var binding: ActivityChangePasswordBinding
    private var TAG=javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // Set before any request, since callChangePass and the callbacks assert that mContext is
        // non-null.
        mContext = this
        initView()
    }

    private fun initView(){
        binding.btnSubmit.setOnClickListener(this)
    }

    private fun callChangePass(){
        prg!!.show()
        val param = HashMap<String,Any>()
        // Unlike the query screen, the id comes from the first entry of reg's data list rather
        // than from reg.applicantid.
        param["applicantid"]=reg!!.data!![0]!!.id ?: ""
        // The repeated field is sent as the new password; the match check in onClick guarantees it
        // equals txtnewPassword.
        param["newpassword"]=binding.txtrepeatNewPassword.text.toString()
        param["password"]=binding.txtoldPassword.text.toString()
        ChangePasswordApiService(mContext!!,"changepassword",this).connect(param)
    }

    override fun onClick(v: View?) {
       when(v!!.id){
           R.id.btnSubmit->{
               // Each empty field gets an error message and focus, then the method returns, so
               // only the first empty field is flagged on each tap.
               if (TextUtils.isEmpty(binding.txtoldPassword.text.toString())){
                   binding.txtoldPassword.setError("please enter old password")
                   binding.txtoldPassword.requestFocus()
                   return
               }
               if (TextUtils.isEmpty(binding.txtnewPassword.text.toString())){
                   binding.txtnewPassword.setError("please enter new password")
                   binding.txtnewPassword.requestFocus()
                   return
               }
               if (TextUtils.isEmpty(binding.txtrepeatNewPassword.text.toString())){
                   binding.txtrepeatNewPassword.setError("please re-enter new password")
                   binding.txtrepeatNewPassword.requestFocus()
                   return
               }
               // The comparison is exact string equality, so "abc" against "abc " counts as a
               // mismatch and shows the dialog without sending a request.
               if (binding.txtnewPassword.text.toString()!=binding.txtrepeatNewPassword.text.toString()){
                   showDialog(mContext,"Password not matched","")
                   return
               }
               callChangePass()
           }
       }
    }

    override fun onSuccess(apiName: String?, superCastClass: SuperCastClass?) {
        prg!!.dismiss()
        when(apiName){
            "changepassword"->{
                val bean = superCastClass as ChangePasswordData
                // Success uses showDialogForFinish here, whereas the query screen uses showDialog.
                showDialogForFinish(mContext!!,bean.data,"")
            }
        }
    }

    override fun onSuccess(apiName: String?, jsonObject: JSONObject?) {
        TODO("Not yet implemented")
    }

    /**
     * Failure and exception are handled the same way: dismiss prg, log under TAG, then show the
     * message with the title "Message!!".
     */
    override fun onFailure(apiName: String?, message: String?) {
        prg!!.dismiss()
        Log.e(TAG, "onFailure: $message" )
        showDialog(mContext!!,message,"Message!!")
    }

    override fun onException(apiName: String?, message: String?) {
        prg!!.dismiss()
        Log.e(TAG, "onException: $message" )
        showDialog(mContext!!,message,"Message!!")
    }
}
