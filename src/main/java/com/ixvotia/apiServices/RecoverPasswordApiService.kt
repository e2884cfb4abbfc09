/*
 * Sends a password-recovery request and maps the server's reply text to success or failure for
 * ApiResponseListner. connect() adds passwd to the caller's map, builds headers from it with
 * context and tag, and enqueues the call with this object as callback.
 */
package com.ixvotia.apiServices

import android.content.Context

import com.ixvotia.apiUtils.APIInterface
import com.ixvotia.apiUtils.ApiClient
import com.ixvotia.apiUtils.ApiResponseListner
import com.ixvotia.helpers.ApiConstants
import com.ixvotia.helpers.Util
import com.ixvotia.model.RecoverPasswordData

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("DEPRECATION")
class  RecoverPasswordApiService (context: Context, tag: String, apiResponseListner: ApiResponseListner): Callback<RecoverPasswordData> {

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
        data!!.put("passwd", ApiConstants.PASSWD)
        val call = apiInterface.recoverpassword(Util.setRequestheaders(context, data, tag), data)
        call.enqueue(this)
    }

    override fun onResponse(call: Call<RecoverPasswordData>?, response: Response<RecoverPasswordData>) {
        val data = response.body()
        if (data != null) {
            // Only the exact, case-sensitive value "Success" is treated as success. For any other
            // value, such as an error text, that same value is handed to onFailure as the message.
            // A null data field throws.
            if (data.data!!.equals("Success"))
            {
                apiResponseListner.onSuccess(tag, data)
            }
            else
            {
                apiResponseListner.onFailure(tag, data.data)
            }
        } else {
            apiResponseListner.onException(tag, "Something went wrong")
        }
    }

    /**
     * Transport errors go to onException rather than onFailure, so the listener can tell them
     * apart from a refused recovery.
     */
    override fun onFailure(call: Call<RecoverPasswordData>?, t: Throwable) {
        apiResponseListner.onException(tag, t.message)
    }
}
