/*
 * Posts an employer update as a field map and reports the outcome to ApiResponseListner with the
 * caller's tag. Connect adds passwd, asks Util for headers and enqueues the call; Retrofit then
 * calls onResponse or onFailure on this object, which pick one of the listener's three methods.
 */
package com.ixvotia.apiServices

import android.content.Context

import com.ixvotia.apiUtils.APIInterface
import com.ixvotia.apiUtils.ApiClient
import com.ixvotia.apiUtils.ApiResponseListner
import com.ixvotia.helpers.ApiConstants
import com.ixvotia.helpers.Util
import com.ixvotia.model.UpdateEmployerBean

import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateEmployerApiService(private val context: Context, private val tag: String, private val apiResponseListner: ApiResponseListner) :
    Callback<UpdateEmployerBean> {

    private val apiInterface: APIInterface

    init {
        apiInterface = ApiClient.client.create(APIInterface::class.java)

    }

     fun Connect(data: HashMap<String, Any>?) {
        // A null map throws here; passwd goes in first so the header builder receives the full
        // map.
        data!!["passwd"] = ApiConstants.PASSWD
        val call = apiInterface.update_employer(Util.setRequestheaders(context,data,tag),data)
        call.enqueue(this)
    }


    override fun onResponse(
        call: Call<UpdateEmployerBean>?,
        response: Response<UpdateEmployerBean>,
    ) {
        val updateEmployerBean = response.body()
        if (updateEmployerBean != null) {
            // The match is case-sensitive: a data value of success goes to onFailure.
            if (updateEmployerBean.data.equals("Success")) {
                apiResponseListner.onSuccess(tag, updateEmployerBean)

            } else {
                apiResponseListner.onFailure(tag, updateEmployerBean.data)
            }

        } else {
            apiResponseListner.onException(tag, "Something went wrong")
        }
    }

    /**
     * Retrofit reports network and conversion errors here; only the throwable's message is
     * forwarded.
     */
    override fun onFailure(call: Call<UpdateEmployerBean>?, t: Throwable) {
        apiResponseListner.onException(tag, t.message)

    }
}
