/*
 * Fetches the state list and reports it to ApiResponseListner, which receives the constructor's
 * tag with every result. Callers start the request with Connect (capital C). It adds passwd to the
 * caller's map, builds headers and enqueues the call with this object as callback.
 */
package com.ixvotia.apiServices

import android.content.Context

import com.ixvotia.apiUtils.APIInterface
import com.ixvotia.apiUtils.ApiClient
import com.ixvotia.apiUtils.ApiResponseListner
import com.ixvotia.helpers.ApiConstants
import com.ixvotia.helpers.Util
import com.ixvotia.model.StateBean

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("DEPRECATION")
class StateApiService(context: Context, tag: String, apiResponseListner: ApiResponseListner): Callback<StateBean> {

    private val apiResponseListner: ApiResponseListner
    private val context: Context
    /**
     * Starts empty and is overwritten in init, because constructor parameters are not kept as
     * properties.
     */
    private var tag = ""
    private val apiInterface: APIInterface

    init {
        this.apiResponseListner = apiResponseListner
        this.context = context
        this.tag = tag
        apiInterface = ApiClient.client.create(APIInterface::class.java)
    }
    @Suppress("UNCHECKED_CAST")
    fun Connect(data: HashMap<String, Any>?) {
        data!!.put("passwd", ApiConstants.PASSWD)
        val call = apiInterface.statelist(Util.setRequestheaders(context, data, tag), data)
        call.enqueue(this)
    }

    override fun onResponse(call: Call<StateBean>?, response: Response<StateBean>) {
        val bean = response.body()
        if (bean != null) {
            // size > 0 is the same test as isNotEmpty in the other services. A null list throws.
            if (bean.data!!.size > 0)
            {
                apiResponseListner.onSuccess(tag, bean)
            }
            else
            {
                apiResponseListner.onFailure(tag, "No State found")
            }
        } else {
            apiResponseListner.onException(tag, "Something went wrong")
        }
    }

    override fun onFailure(call: Call<StateBean>?, t: Throwable) {
        apiResponseListner.onException(tag, t.message)
    }
}
