/*
 * Fetches the specialization list and forwards it to ApiResponseListner only when it has entries.
 * connect() adds passwd to the caller's map, builds headers from that map, context and tag, and
 * enqueues the call with this object as callback.
 */
package com.ixvotia.apiServices

import android.content.Context

import com.ixvotia.apiUtils.APIInterface
import com.ixvotia.apiUtils.ApiClient
import com.ixvotia.apiUtils.ApiResponseListner
import com.ixvotia.helpers.ApiConstants
import com.ixvotia.helpers.Util
import com.ixvotia.model.SpecializationData

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("DEPRECATION")
class  SpecializationApiService  (context: Context, tag: String, apiResponseListner: ApiResponseListner): Callback<SpecializationData> {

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
        // The map must be non-null. The passwd entry is added first, so the map passed to
        // setRequestheaders already holds it.
        data!!.put("passwd", ApiConstants.PASSWD);
        val call = apiInterface.specializationlist(Util.setRequestheaders(context, data, tag), data)
        call.enqueue(this)
    }

    override fun onResponse(call: Call<SpecializationData>?, response: Response<SpecializationData>) {
        val data = response.body()
        if (data != null) {
            // There are three outcomes: entries give onSuccess, an empty list gives onFailure with
            // a fixed message, and a null body gives onException.
            if (data.data!!.isNotEmpty()) {
                apiResponseListner.onSuccess(tag, data)
            } else {
                apiResponseListner.onFailure(tag, "Data Not found")
            }
        } else {
            apiResponseListner.onException(tag, "Something went wrong")
        }
    }

    override fun onFailure(call: Call<SpecializationData>?, t: Throwable) {
        apiResponseListner.onException(tag, t.message)
    }
}
