/*
 * Uploads one document as a multipart request through ApiClient.client_second and reports the
 * outcome to ApiResponseListner under the caller's tag. connect takes parts the caller has already
 * built, adds no passwd entry or Util headers, and enqueues the call; Retrofit then calls
 * onResponse or onFailure on this object.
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

class UploadDocumentApiService(private val context: Context, private val tag: String, private val apiResponseListner: ApiResponseListner) :
    Callback<UploadDocumentData> {

    private val apiInterface: APIInterface

    init {
        apiInterface = ApiClient.client_second.create(APIInterface::class.java)

    }

    fun connect(applicantid: RequestBody, filename: RequestBody, remark: RequestBody,file_rb: MultipartBody.Part) {
        val call = apiInterface.uploaddocuments(applicantid, filename,remark, file_rb)
        call.enqueue(this)
    }

    override fun onResponse(call: Call<UploadDocumentData>?, response: Response<UploadDocumentData>) {

        val body = response.body()

        if (body != null) {
            // Success is decided by status being true, not by the data text; otherwise data is
            // passed on as the failure message.
            if (body.status==true) {
                apiResponseListner.onSuccess(tag, body)

            } else {
                apiResponseListner.onFailure(tag, body.data)
            }

        } else {
            // A missing body, as with a non-2xx reply, is reported with the text EXCEPTION.
            apiResponseListner.onException(tag, "EXCEPTION")
        }

    }

    override fun onFailure(call: Call<UploadDocumentData>?, t: Throwable) {
        apiResponseListner.onException(tag, t.message)

    }
}
