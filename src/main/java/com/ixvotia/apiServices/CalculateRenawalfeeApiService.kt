/*
 * Requests a renewal-fee calculation and routes the result to an ApiResponseListner. connect
 * writes passwd into the caller's map and then enqueues the call. In the parsed body, the data
 * field decides between onSuccess and onFailure, while a missing body or a transport error becomes
 * onException.
 */
package com.ixvotia.apiServices

import android.content.Context
import com.ixvotia.apiUtils.APIInterface
import com.ixvotia.apiUtils.ApiClient
import com.ixvotia.apiUtils.ApiResponseListner
import com.ixvotia.helpers.ApiConstants
import com.ixvotia.helpers.Util
import com.ixvotia.model.CalculateRenewBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CalculateRenawalfeeApiService(private val context: Context, private val tag: String, private val apiResponseListner: ApiResponseListner) : Callback<CalculateRenewBean> {
    private val apiInterface: APIInterface


    fun connect(data: HashMap<String, Any>?) {
        data!!["passwd"] = ApiConstants.PASSWD
        val call: Call<CalculateRenewBean> = apiInterface.calculaterenawalfee(Util.setRequestheaders(context, data, tag), data)
        call.enqueue(this)
    }

    override fun onResponse(call: Call<CalculateRenewBean>?, response: Response<CalculateRenewBean>) {
        val data = response.body()
        if (data != null) {
            // The match against "Success" is exact and case-sensitive, and any other value is
            // passed to onFailure as the message. All three branches report under the literal key
            // "calculaterenawalfee", while onFailure below uses the constructor tag, so a listener
            // must handle both keys.
            if (data.data.equals("Success")) {
                apiResponseListner.onSuccess("calculaterenawalfee", data)
            } else {
                apiResponseListner.onFailure("calculaterenawalfee", data.data)
            }
        } else {
            apiResponseListner.onException("calculaterenawalfee", "Something went wrong")
        }

    }

    override fun onFailure(call: Call<CalculateRenewBean>?, t: Throwable) {
        apiResponseListner.onException(tag, t.message)
    }


    init {
        apiInterface = ApiClient.client.create(APIInterface::class.java)
    }
}
