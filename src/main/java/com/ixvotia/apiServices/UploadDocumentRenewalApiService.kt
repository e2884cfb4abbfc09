/*
 * Uploads a renewal document as a multipart request through ApiClient.client_second and reports
 * the outcome to ApiResponseListner under the caller's tag. connect passes the caller's parts
 * straight to uploaddocumentsRenewal and enqueues the call; Retrofit then calls onResponse or
 * onFailure on this object, which pick the listener method.
 */
package com.ixvotia.apiServices

import android.content.Context

import com.ixvotia.apiUtils.APIInterface
import com.ixvotia.apiUtils.ApiClient
import com.ixvotia.apiUtils.ApiResponseListner
import com.ixvotia.model.UploadDocumentData

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UploadDocumentRenewalApiService(private val context: Context, private val tag: String, private val apiResponseListner: ApiResponseListner) :
    Callback<UploadDocumentData> {

    private val apiInterface: APIInterface

    init {
        apiInterface = ApiClient.client_second.create(APIInterface::class.java)

    }
    /**
     * The parts must already be RequestBody and MultipartBody.Part values; no passwd or headers
     * are added here.
     */
    fun connect(applicantid: RequestBody, filename: RequestBody,remark: RequestBody,file_rb: MultipartBody.Part) {
        val call=apiInterface.uploaddocumentsRenewal(applicantid,filename,remark,file_rb)
        call.enqueue(this)
    }


    override fun onResponse(call: Call<UploadDocumentData>?, response: Response<UploadDocumentData>) {
        val uploaddocumentdata = response.body()

        if (uploaddocumentdata != null) {
            // Success follows status being true; the data text is only used as the failure
            // message.
            if (uploaddocumentdata.status==true) {
                apiResponseListner.onSuccess(tag, uploaddocumentdata)

            } else {
                apiResponseListner.onFailure(tag, uploaddocumentdata.data)
            }

        } else {
            // A null body, including any non-2xx reply, is reported as EXCEPTION.
            apiResponseListner.onException(tag, "EXCEPTION")
        }
    }

    override fun onFailure(call: Call<UploadDocumentData>?, t: Throwable) {
        apiResponseListner.onException(tag, t.message)

    }
}
