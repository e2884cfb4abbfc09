/*
 * Sends a password-reset request and reports the reply to a listener. connect adds passwd, builds
 * headers and enqueues the call. Any non-null body is passed on as success without reading its
 * fields, so any status inside it is left to the listener.
 */
package com.ixvotia.apiServices

import android.content.Context
import com.ixvotia.apiUtils.APIInterface
import com.ixvotia.apiUtils.ApiClient
import com.ixvotia.apiUtils.ApiResponseListner
import com.ixvotia.helpers.ApiConstants
import com.ixvotia.helpers.Util
import com.ixvotia.model.ForgetPasswordData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

class ForgetPasswordNewApiService(
    private val context: Context,
    private var tag: String,
    private val apiResponseListner: ApiResponseListner
) : Callback<ForgetPasswordData> {

    private val apiInterface: APIInterface = ApiClient.client.create(APIInterface::class.java)

    fun connect(data:HashMap<String,Any>?){
        data!!["passwd"] = ApiConstants.PASSWD
        val call = apiInterface.forgetpasswordNew(Util.setRequestheaders(context,data,tag),data)
        call.enqueue(this)
    }

    override fun onResponse(call: Call<ForgetPasswordData>?, response: Response<ForgetPasswordData>) {
        // A null body, such as Retrofit gives for a non-2xx reply, becomes onException with a
        // fixed message.
        response.body()?.let { apiResponseListner.onSuccess(tag,it) }?:apiResponseListner.onException(tag,"Something went wrong")

    }

    override fun onFailure(call: Call<ForgetPasswordData>?, t: Throwable) {
        apiResponseListner.onException(tag,t.message)
    }
}
