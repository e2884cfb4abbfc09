/*
 * Requests university details and passes them to ApiResponseListner when the returned data has
 * entries. connect() adds passwd to the caller's map, builds headers from that map, context and
 * tag, and enqueues the call with this object as Retrofit callback. Results therefore arrive later
 * in onResponse or onFailure.
 */
package com.ixvotia.apiServices

import android.content.Context

import com.ixvotia.apiUtils.APIInterface
import com.ixvotia.apiUtils.ApiClient
import com.ixvotia.apiUtils.ApiResponseListner
import com.ixvotia.helpers.ApiConstants
import com.ixvotia.helpers.Util
import com.ixvotia.model.UniversitydetailData

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("DEPRECATION")
class  UniversitydetailApiService(context: Context, tag: String, apiResponseListner: ApiResponseListner): Callback<UniversitydetailData> {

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
        // A null map throws here and no request is made. The caller's map keeps the added entry.
        data!!.put("passwd", ApiConstants.PASSWD);
        val call = apiInterface.universitydetail(Util.setRequestheaders(context, data, tag), data)
        call.enqueue(this)
    }

    override fun onResponse(call: Call<UniversitydetailData>?, response: Response<UniversitydetailData>) {
        val data = response.body()
        if (data != null) {
            // An empty data field is reported through onFailure and a missing body through
            // onException. A null data field throws.
            if (data.data!!.isNotEmpty())
            {
                apiResponseListner.onSuccess(tag, data)
            }
            else
            {
                apiResponseListner.onFailure(tag, "Data not found")
            }

        } else {
            apiResponseListner.onException(tag, "Something went wrong")
        }
    }

    override fun onFailure(call: Call<UniversitydetailData>?, t: Throwable) {
        apiResponseListner.onException(tag, t.message)
    }
}
