/*
 * Fetches a city list and classifies the reply for an ApiResponseListner, using the constructor's
 * tag. Connect stamps passwd into the caller's map and enqueues the request. onResponse then
 * reports onSuccess for a non-empty list, onFailure with "No city found" for an empty one, and
 * onException when there is no body.
 */
package com.ixvotia.apiServices

import android.content.Context
import com.ixvotia.apiUtils.APIInterface
import com.ixvotia.apiUtils.ApiClient
import com.ixvotia.apiUtils.ApiResponseListner
import com.ixvotia.helpers.ApiConstants
import com.ixvotia.helpers.Util
import com.ixvotia.model.CityBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CityApiService(private val context: Context, private val tag: String, private val apiResponseListner: ApiResponseListner) : Callback<CityBean> {
    private val apiInterface: APIInterface


    fun Connect( data: HashMap<String, Any>?) {

        data!!["passwd"] = ApiConstants.PASSWD
        val call: Call<CityBean> = apiInterface.citylist(Util.setRequestheaders(context, data, tag), data)
        call.enqueue(this)

    }

    override fun onResponse(call: Call<CityBean>?, response: Response<CityBean>) {
        val data = response.body()
        if (data!=null) {
            // A body whose data field is null throws at the !! here instead of reaching any
            // listener callback.
            if (data.data!!.isNotEmpty()) {
                apiResponseListner.onSuccess(tag, data)
            } else {
                apiResponseListner.onFailure(tag, "No city found")
            }
        } else {
            apiResponseListner.onException(tag, "Something went wrong")
        }
    }

    override fun onFailure(call: Call<CityBean>?, t: Throwable) {
        apiResponseListner.onException(tag, t.message)
    }


    init {
        apiInterface = ApiClient.client.create(APIInterface::class.java)
    }
}
