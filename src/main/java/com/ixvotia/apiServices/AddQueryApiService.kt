/*
 * Sends a query-submission request and reports the outcome to an ApiResponseListner under the
 * constructor's tag. connect adds the passwd field to the caller's map and builds headers from
 * that map via Util.setRequestheaders. It then enqueues the call asynchronously, so Retrofit later
 * calls onResponse or onFailure on this instance.
 */
package com.ixvotia.apiServices

import android.content.Context
import com.ixvotia.apiUtils.APIInterface
import com.ixvotia.apiUtils.ApiClient
import com.ixvotia.apiUtils.ApiResponseListner
import com.ixvotia.helpers.ApiConstants
import com.ixvotia.helpers.Util
import com.ixvotia.model.AddQueryBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddQueryApiService(private val context: Context, private var tag: String, private val apiResponseListner: ApiResponseListner) : Callback<AddQueryBean> {
    private val apiInterface: APIInterface

    fun connect(data: HashMap<String, Any>?) {
        data!!["passwd"] = ApiConstants.PASSWD
        val call: Call<AddQueryBean> = apiInterface.addquery(Util.setRequestheaders(context, data, tag), data)
        call.enqueue(this)
    }

    override fun onResponse(call: Call<AddQueryBean>?, response: Response<AddQueryBean>) {
        // Retrofit gives a null body for non-2xx responses, so HTTP errors reach the listener as
        // onException, not onFailure.
        val data = response.body()
        if (data != null) {
            apiResponseListner.onSuccess(tag, data)
        } else {
            apiResponseListner.onException(tag, "Something went wrong")
        }

    }

    override fun onFailure(call: Call<AddQueryBean>?, t: Throwable) {
        apiResponseListner.onException(tag, t.message)
    }

    init {
        apiInterface = ApiClient.client.create(APIInterface::class.java)
    }
}
