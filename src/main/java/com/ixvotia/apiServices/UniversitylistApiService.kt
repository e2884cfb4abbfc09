/*
 * Requests the university list and tells ApiResponseListner whether any universities came back.
 * connect() adds passwd to the caller's map, builds headers from it with context and tag, and
 * enqueues the call with this object as callback. Retrofit then calls onResponse or onFailure.
 */
package com.ixvotia.apiServices

import android.content.Context

import com.ixvotia.apiUtils.APIInterface
import com.ixvotia.apiUtils.ApiClient
import com.ixvotia.apiUtils.ApiResponseListner
import com.ixvotia.helpers.ApiConstants
import com.ixvotia.helpers.Util
import com.ixvotia.model.UniversitylistData

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("DEPRECATION")
class  UniversitylistApiService  (context: Context, tag: String, apiResponseListner: ApiResponseListner): Callback<UniversitylistData> {

    private val apiResponseListner: ApiResponseListner
    private val context: Context
    private var tag = ""
    private val apiInterface: APIInterface

    init {
        this.apiResponseListner = apiResponseListner
        this.context = context
        this.tag = tag
        // One APIInterface is created for each service instance from ApiClient.client.
        apiInterface = ApiClient.client.create(APIInterface::class.java)
    }
    @Suppress("UNCHECKED_CAST")
    fun connect(data: HashMap<String, Any>?) {
        data!!.put("passwd", ApiConstants.PASSWD);
        val call = apiInterface.universitylist(Util.setRequestheaders(context, data, tag), data)
        call.enqueue(this)
    }

    override fun onResponse(call: Call<UniversitylistData>?, response: Response<UniversitylistData>) {
        val data = response.body()
        if (data != null) {
            // An empty list gives onFailure with "University not found". The listener sees this
            // separately from the onException used for a missing body or a failed call.
            if (data.data!!.isNotEmpty()) {
                apiResponseListner.onSuccess(tag, data)
            } else {
                apiResponseListner.onFailure(tag, "University not found")
            }

        } else {
            apiResponseListner.onException(tag, "Something went wrong")
        }
    }

    override fun onFailure(call: Call<UniversitylistData>?, t: Throwable) {
        apiResponseListner.onException(tag, t.message)
    }
}
