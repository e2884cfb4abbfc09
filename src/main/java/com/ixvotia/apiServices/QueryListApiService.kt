/*
 * Requests the query list and hands the parsed body to ApiResponseListner under the constructor's
 * tag. connect() adds passwd to the caller's map before headers are built from it, then enqueues
 * the call with this object as callback.
 */
package com.ixvotia.apiServices

import android.content.Context

import com.ixvotia.apiUtils.APIInterface
import com.ixvotia.apiUtils.ApiClient
import com.ixvotia.apiUtils.ApiResponseListner
import com.ixvotia.helpers.ApiConstants
import com.ixvotia.helpers.Util
import com.ixvotia.model.QueryListBean

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("DEPRECATION")
class QueryListApiService (context: Context, tag: String, apiResponseListner: ApiResponseListner): Callback<QueryListBean> {

    private val apiResponseListner: ApiResponseListner
    private val context: Context
    private var tag = ""
    private val apiInterface: APIInterface

    init {
        this.apiResponseListner = apiResponseListner
        this.context = context
        this.tag = tag
        apiInterface = ApiClient.client.create(APIInterface::class.java)
    }
    @Suppress("UNCHECKED_CAST")
    fun connect(data: HashMap<String, Any>?) {
        data!!.put("passwd", ApiConstants.PASSWD);
        val call = apiInterface.querylist(Util.setRequestheaders(context, data, tag), data)
        call.enqueue(this)
    }

    override fun onResponse(call: Call<QueryListBean>?, response: Response<QueryListBean>) {
        val bean = response.body()
        // Unlike the list services here, any non-null body counts as success, even with no
        // entries. body() is null for unsuccessful HTTP replies, so those reach onException.
        if (bean != null) {
            apiResponseListner.onSuccess(tag, bean)
        } else {
            apiResponseListner.onException(tag, "Something went wrong")
        }
    }

    /**
     * Called for network or conversion errors. t.message can be null and is passed on as it is.
     */
    override fun onFailure(call: Call<QueryListBean>?, t: Throwable) {
        apiResponseListner.onException(tag, t.message)
    }

}
