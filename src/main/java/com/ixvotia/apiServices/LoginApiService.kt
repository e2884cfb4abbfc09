/*
 * Sends the login request and reports whether the server accepted it. Connect adds passwd to the
 * caller's map, builds headers and enqueues the call. onResponse treats only data equal to
 * "Success" as a successful login.
 */
package com.ixvotia.apiServices

import android.content.Context
import com.ixvotia.apiUtils.APIInterface
import com.ixvotia.apiUtils.ApiClient
import com.ixvotia.apiUtils.ApiResponseListner
import com.ixvotia.helpers.ApiConstants
import com.ixvotia.helpers.Util
import com.ixvotia.model.LoginData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

class LoginApiService(
        private val context: Context,
        private val tag: String,
        private val apiResponseListner: ApiResponseListner
) : Callback<LoginData>{

    private val apiInterface: APIInterface = ApiClient.client.create(APIInterface::class.java)

    fun Connect(data:HashMap<String,Any>?){
        data!!["passwd"] = ApiConstants.PASSWD
        val call = apiInterface.login(Util.setRequestheaders(context,data,tag),data)
        call.enqueue(this)
    }


    override fun onResponse(call: Call<LoginData>?, response: Response<LoginData>) {
        response.body()?.let {
            // The match is case-sensitive: "Success" logs in, but "success" or "SUCCESS" goes to
            // onFailure with the fixed message. DocumentApiService, by contrast, ignores case.
            if(it.data!!.equals("Success"))
                apiResponseListner.onSuccess(tag, it)
            else
                apiResponseListner.onFailure(tag, "Incorrect ID or Password")
        } ?:apiResponseListner.onException(tag,"Something went wrong")

    }

    override fun onFailure(call: Call<LoginData>?, t: Throwable) {
        apiResponseListner.onException(tag,t.message)
    }

}
