/*
 * Uploads a document tied to a request id as a multipart call through ApiClient.client_second,
 * reporting to ApiResponseListner with the caller's tag. connect forwards the caller's parts
 * unchanged and enqueues the call; the Retrofit callbacks on this object turn the reply into
 * onSuccess, onFailure or onException.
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

class UploadDocumentApiService2(private val context: Context, private val tag: String, private val apiResponseListner: ApiResponseListner) :
    Callback<UploadDocumentData> {

    private val apiInterface: APIInterface

    init {
        apiInterface = ApiClient.client_second.create(APIInterface::class.java)

    }
    /**
     * Takes the same parts as the plain upload plus requestid, passed in this order to
     * uploaddocumentsExtra.
     */
    fun connect(applicantid: RequestBody, filename: RequestBody, remark: RequestBody,requestid: RequestBody,file_rb: MultipartBody.Part) {
        val call = apiInterface.uploaddocumentsExtra(applicantid, filename,remark,requestid, file_rb)
        call.enqueue(this)
    }

    override fun onResponse(call: Call<UploadDocumentData>?, response: Response<UploadDocumentData>) {

        val body=response.body()

        if (body != null) {
            // Only status equal to true is success; data then serves as the failure message.
            if (body.status==true) {
                apiResponseListner.onSuccess(tag, body)

            } else {
                apiResponseListner.onFailure(tag, body.data)
            }

        } else {
            // A missing body reports Something went wrong here, where the plain upload service
            // reports EXCEPTION.
            apiResponseListner.onException(tag, "Something went wrong")
        }

    }

    override fun onFailure(call: Call<UploadDocumentData>?, t: Throwable) {
        apiResponseListner.onException(tag, t.message)

    }
}
