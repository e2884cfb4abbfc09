/*
 * Sends a course scheme update as a field map and reports the result to ApiResponseListner under
 * the caller's tag. connect adds passwd, builds headers through Util and enqueues the call with
 * this object as callback, so Retrofit later calls onResponse or onFailure, which choose
 * onSuccess, onFailure or onException.
 */
package com.ixvotia.apiServices

import android.content.Context

import com.ixvotia.apiUtils.APIInterface
import com.ixvotia.apiUtils.ApiClient
import com.ixvotia.apiUtils.ApiResponseListner
import com.ixvotia.helpers.ApiConstants
import com.ixvotia.helpers.Util
import com.ixvotia.model.UpdateCourseSchemeData

import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateCourseSchemeApiService(private val context: Context, private var tag: String, private val apiResponseListner: ApiResponseListner) :
    Callback<UpdateCourseSchemeData> {

    private val apiInterface: APIInterface

    init {
        apiInterface = ApiClient.client.create(APIInterface::class.java)

    }

     fun connect(data: HashMap<String, Any>?) {
        // The map must be non-null or the !! throws; passwd is put before the headers are built,
        // so Util.setRequestheaders sees it too.
        data!!["passwd"] = ApiConstants.PASSWD

        val call = apiInterface.updatecoursescheme(Util.setRequestheaders(context,data,tag),data)
        call.enqueue(this)
    }
    override fun onResponse(
        call: Call<UpdateCourseSchemeData>?,
        response: Response<UpdateCourseSchemeData>,
    ) {
        val superCastClass = response.body()

        if (superCastClass != null) {
            // Matching ignores case, so a data value of SUCCESS also counts as success.
            if (superCastClass.data!!.equals("Success", ignoreCase = true)) {
                apiResponseListner.onSuccess(tag, superCastClass)

            } else {
                apiResponseListner.onFailure(tag, superCastClass.data)
            }

        } else {
            // Retrofit gives a null body for non-2xx replies, so HTTP errors end up here.
            apiResponseListner.onException(tag, "Something went wrong")
        }
    }

    override fun onFailure(call: Call<UpdateCourseSchemeData>?, t: Throwable) {
        apiResponseListner.onException(tag, t.message)
    }
}
