/*
 * Lets the applicant submit a course scheme picked from a spinner. Tapping Submit shows a progress
 * dialog and sends the applicant id and chosen scheme through UpdateCourseSchemeApiService. A
 * success tagged "updatecoursescheme" opens UploadDocumentActivity1 and finishes this screen,
 * while failures and exceptions close the progress dialog and show the message.
 */
package com.ixvotia.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.ixvotia.R
import com.ixvotia.apiServices.UpdateCourseSchemeApiService
import com.ixvotia.databinding.ActivityUpdateCourseSchemeBinding
import com.ixvotia.model.SuperCastClass
import org.json.JSONObject

class UpdateCourseSchemeActivity  : AppActivityClass() {
    private val TAG = javaClass.simpleName
    private lateinit var binding: ActivityUpdateCourseSchemeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateCourseSchemeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mContext = this

        initView()
    }

    private fun initView() {
        // The activity itself is the click listener, so taps arrive in onClick, which checks the
        // view id.
        binding.btnSubmit.setOnClickListener(this)
    }

    private fun callUpdateCourseScheme() {
        prg!!.show()

        val params: HashMap<String, Any> = HashMap()
        // The id comes from the first entry of the base-class reg data and is sent as an empty
        // string when it is null.
        params["applicantid"] = reg!!.data!![0]!!.id ?: ""
        // The scheme is sent as the spinner's selected item converted to text.
        params["scheme"] = binding.spnCourseScheme.selectedItem.toString()

        // "updatecoursescheme" is returned as apiName in onSuccess, which is how the response is
        // matched there.
        val updateCourseSchemeApiService = UpdateCourseSchemeApiService(mContext!!, "updatecoursescheme", this)
        updateCourseSchemeApiService.connect(params)
    }

    override fun onSuccess(apiName: String?, superCastClass: SuperCastClass?) {
        prg!!.dismiss()
        if (apiName == "updatecoursescheme") {
            // Assigning intent replaces this activity's own intent, which then starts the upload
            // screen.
            intent = Intent(mContext, UploadDocumentActivity1::class.java)
            startActivity(intent)
            finish()
        }
    }

    override fun onSuccess(apiName: String?, jsonObject: JSONObject?) {
        TODO("Not yet implemented")
    }

    override fun onClick(v: View?) {
        if (v!!.id == R.id.btnSubmit) {
            callUpdateCourseScheme()
        }
    }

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
