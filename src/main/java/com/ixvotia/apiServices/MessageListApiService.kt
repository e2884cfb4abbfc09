/*
 * Requests the message list and reports the outcome through ApiResponseListner. connect() adds
 * passwd to the caller's map, builds headers from it and enqueues the call with this object as
 * callback. Retrofit then calls onResponse or onFailure, each passing the constructor's tag back
 * so the listener can tell requests apart.
 */
package com.ixvotia.apiServices

import android.content.Context

import com.ixvotia.apiUtils.APIInterface
import com.ixvotia.apiUtils.ApiClient
import com.ixvotia.apiUtils.ApiResponseListner
import com.ixvotia.helpers.ApiConstants
import com.ixvotia.helpers.Util
import com.ixvotia.model.MessageListData

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("DEPRECATION")
class MessageListApiService(context: Context, tag: String, apiResponseListner: ApiResponseListner): Callback<MessageListData> {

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
        // A null map throws here, before any request is made, and the entry is written into the
        // caller's own map.
        data!!.put("passwd", ApiConstants.PASSWD);
        val call = apiInterface.messagelist(Util.setRequestheaders(context, data, tag), data)
        call.enqueue(this)
    }

    override fun onResponse(call: Call<MessageListData>?, response: Response<MessageListData>) {
        val data = response.body()
        if (data != null) {
            // A body whose data list is empty goes to onFailure, not onSuccess. A null list
            // throws.
            if (data.data!!.isNotEmpty()) {
                apiResponseListner.onSuccess(tag, data)
            } else {
                apiResponseListner.onFailure(tag, "Data not Found")
            }
        } else {
            apiResponseListner.onException(tag, "Something went wrong")
        }
    }

    override fun onFailure(call: Call<MessageListData>?, t: Throwable) {
        apiResponseListner.onException(tag, t.message)
    }
}
