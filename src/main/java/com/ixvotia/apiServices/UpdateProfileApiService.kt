/*
 * Posts a profile update as a field map and hands the outcome to ApiResponseListner along with the
 * caller's tag. Connect adds passwd, builds headers with Util and enqueues the call; the Retrofit
 * callbacks on this object then report success, a server-side failure or an exception.
 */
package com.ixvotia.apiServices

import android.content.Context

import com.ixvotia.apiUtils.APIInterface
import com.ixvotia.apiUtils.ApiClient
import com.ixvotia.apiUtils.ApiResponseListner
import com.ixvotia.helpers.ApiConstants
import com.ixvotia.helpers.Util
import com.ixvotia.model.UpdateProfileBean

import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateProfileApiService(private val context: Context, private val tag: String, private val apiResponseListner: ApiResponseListner) :
    Callback<UpdateProfileBean> {

    private val apiInterface: APIInterface

    init {
        apiInterface = ApiClient.client.create(APIInterface::class.java)

    }

     fun Connect(data: HashMap<String, Any>?) {
        // Putting passwd replaces any value the caller stored under that key, and a null map
        // throws at the !!.
        data!!["passwd"] = ApiConstants.PASSWD
        val call = apiInterface.update_profile(Util.setRequestheaders(context,data,tag),data)
        call.enqueue(this)

    }

    override fun onResponse(
        call: Call<UpdateProfileBean>?,
        response: Response<UpdateProfileBean>,
    ) {
        val updateProfileBean = response.body()
        if (updateProfileBean != null) {
            // Only the exact text Success counts; any other data text, in any case, is passed to
            // onFailure as the message.
            if (updateProfileBean.data.equals("Success")) {
                apiResponseListner.onSuccess(tag, updateProfileBean)

            } else {
                apiResponseListner.onFailure(tag, updateProfileBean.data)
            }

        } else {
            // Non-2xx replies have no body in Retrofit, so they land here.
            apiResponseListner.onException(tag, "Something went wrong")
        }
    }

    override fun onFailure(call: Call<UpdateProfileBean>?, t: Throwable) {
        apiResponseListner.onException(tag, t.message)
    }
}
