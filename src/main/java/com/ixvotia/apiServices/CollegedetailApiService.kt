/*
 * Fetches university details and classifies the reply for an ApiResponseListner under the
 * constructor's tag. connect adds passwd to the caller's map, builds headers from it and enqueues
 * the request. onResponse then picks onSuccess, onFailure or onException depending on whether a
 * body came back and whether its list has entries.
 */
package com.ixvotia.apiServices

import android.content.Context
import com.ixvotia.apiUtils.APIInterface
import com.ixvotia.apiUtils.ApiClient
import com.ixvotia.apiUtils.ApiResponseListner
import com.ixvotia.helpers.ApiConstants
import com.ixvotia.helpers.Util
import com.ixvotia.model.CollegedetailData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CollegedetailApiService(private val context: Context, private var tag: String, private val apiResponseListner: ApiResponseListner) : Callback<CollegedetailData> {


    private val apiInterface: APIInterface

    /**
     * A null data map throws a NullPointerException at once, before any request is built.
     */
    fun connect(data: HashMap<String, Any>?) {
        data!!["passwd"] = ApiConstants.PASSWD
        val call: Call<CollegedetailData> = apiInterface.collegedetail(Util.setRequestheaders(context, data, tag), data)
        call.enqueue(this)
    }

    override fun onResponse(call: Call<CollegedetailData>?, response: Response<CollegedetailData>) {
        val data = response.body()
        if (data != null) {
            // Only emptiness is checked, so a list with any entry counts as found. An empty list
            // gives "University not found", and a null list throws at the !!.
            if (data.data!!.isNotEmpty()) {
                apiResponseListner.onSuccess(tag, data)
            } else {
                apiResponseListner.onFailure(tag, "University not found")
            }
        } else {
            apiResponseListner.onException(tag, "Something went wrong")
        }
    }

    override fun onFailure(call: Call<CollegedetailData>?, t: Throwable) {
        apiResponseListner.onException(tag, t.message)
    }

    init {
        apiInterface = ApiClient.client.create(APIInterface::class.java)
    }
}
