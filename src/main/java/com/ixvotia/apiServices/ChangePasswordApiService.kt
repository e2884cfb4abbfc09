/*
 * Submits a password change and forwards the parsed ChangePasswordData to an ApiResponseListner
 * unchanged, leaving the listener to read success or rejection from the body. connect requires a
 * non-null map and adds passwd to it, replacing any value already there. It then enqueues the
 * request, so results arrive later through onResponse or onFailure.
 */
package com.ixvotia.apiServices

import android.content.Context
import com.ixvotia.apiUtils.APIInterface
import com.ixvotia.apiUtils.ApiClient
import com.ixvotia.apiUtils.ApiResponseListner
import com.ixvotia.helpers.ApiConstants
import com.ixvotia.helpers.Util
import com.ixvotia.model.ChangePasswordData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChangePasswordApiService(private val context: Context, private var tag: String, private val apiResponseListner: ApiResponseListner) : Callback<ChangePasswordData> {
    private val apiInterface: APIInterface

    fun connect(data: HashMap<String, Any>?) {
        data!!["passwd"] = ApiConstants.PASSWD
        val call: Call<ChangePasswordData> = apiInterface.changepassword(Util.setRequestheaders(context, data, tag), data)
        call.enqueue(this)
    }

    override fun onResponse(call: Call<ChangePasswordData>?, response: Response<ChangePasswordData>) {
        val data = response.body()
        if (data != null) {
            apiResponseListner.onSuccess(tag, data)
        } else {
            apiResponseListner.onException(tag, "Something went wrong")
        }
    }


    /**
     * Network errors and response-conversion failures land here. t.message may be null and is
     * passed on as is.
     */
    override fun onFailure(call: Call<ChangePasswordData>?, t: Throwable) {

        apiResponseListner.onException(tag, t.message)

    }

    init {
        apiInterface = ApiClient.client.create(APIInterface::class.java)
    }
}
