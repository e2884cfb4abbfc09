/*
 * Sends a field map to the verifyotp endpoint and reports the outcome to ApiResponseListner with
 * the caller's tag. connect adds passwd, builds headers with Util and enqueues the call; the
 * Retrofit callbacks on this object then choose onSuccess, onFailure or onException. Unlike the
 * other map-based services, success depends on the status flag, not on the data text.
 */
package com.ixvotia.apiServices

import android.content.Context

import com.ixvotia.apiUtils.APIInterface
import com.ixvotia.apiUtils.ApiClient
import com.ixvotia.apiUtils.ApiResponseListner
import com.ixvotia.helpers.ApiConstants
import com.ixvotia.helpers.Util
import com.ixvotia.model.VerifyotpData

import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VerifyOtpApiService(private val context: Context, private var tag: String, private val apiResponseListner: ApiResponseListner) :
    Callback<VerifyotpData> {

    private val apiInterface: APIInterface

    init {
        apiInterface = ApiClient.client.create(APIInterface::class.java)

    }

     fun connect(data: HashMap<String, Any>?) {
        // A null map throws at the !!; passwd is added before Util builds the headers from the
        // map.
        data!!["passwd"] = ApiConstants.PASSWD

        val call = apiInterface.verifyotp(Util.setRequestheaders(context,data,tag),data)
        call.enqueue(this)
    }

    override fun onResponse(
        call: Call<VerifyotpData>?,
        response: Response<VerifyotpData>,
    ) {
        val verifyotpData = response.body()

        if (verifyotpData != null) {
            // Only status equal to true counts; for example a reply with status false and any data
            // text goes to onFailure.
            if (verifyotpData.status==true) {
                apiResponseListner.onSuccess(tag, verifyotpData)

            } else {
                apiResponseListner.onFailure(tag, verifyotpData.data)
            }

        } else {
            apiResponseListner.onException(tag, "Something went wrong")
        }
    }

    /**
     * Failed or unparsed calls reach here, and only the throwable's message is passed on.
     */
    override fun onFailure(call: Call<VerifyotpData>?, t: Throwable) {
        apiResponseListner.onException(tag, t.message)
    }
}
