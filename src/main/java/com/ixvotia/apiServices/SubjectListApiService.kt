/*
 * Fetches one of three subject lists, chosen by the tag given to the constructor, and reports the
 * result to ApiResponseListner under that tag. connect() adds passwd to the caller's map and picks
 * the endpoint. All three replies share one body type, so onResponse and onFailure handle them
 * alike.
 */
package com.ixvotia.apiServices

import android.content.Context

import com.ixvotia.apiUtils.APIInterface
import com.ixvotia.apiUtils.ApiClient
import com.ixvotia.apiUtils.ApiResponseListner
import com.ixvotia.helpers.ApiConstants
import com.ixvotia.helpers.Util
import com.ixvotia.model.SubjectlistData

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("DEPRECATION")
class SubjectListApiService(context: Context, tag: String, apiResponseListner: ApiResponseListner): Callback<SubjectlistData> {

    private val apiResponseListner: ApiResponseListner
    private val context: Context
    private var tag = ""
    private val apiInterface: APIInterface

    /**
     * A new APIInterface is created for each instance from the shared ApiClient.client.
     */
    init {
        this.apiResponseListner = apiResponseListner
        this.context = context
        this.tag = tag
        apiInterface = ApiClient.client.create(APIInterface::class.java)
    }

    fun connect(data: HashMap<String, Any>?) {
        data!!.put("passwd", ApiConstants.PASSWD);

        // The tag comparison is exact: "subjectlist", "subjectlistextra" and "subjectlistrenewal"
        // each pick their own endpoint. Any other tag still adds passwd but enqueues nothing, so
        // the listener is never called.
        if (tag == "subjectlist") {
            val call = apiInterface.subjectlist(Util.setRequestheaders(context, data, tag), data)
            call.enqueue(this)
        } else if (tag == "subjectlistextra") {
            val call = apiInterface.subjectlistextra(Util.setRequestheaders(context, data, tag), data)
            call.enqueue(this)
        } else if (tag == "subjectlistrenewal") {
            val call = apiInterface.subjectlistrenewal(Util.setRequestheaders(context, data, tag), data)
            call.enqueue(this)
        }
    }

    override fun onResponse(call: Call<SubjectlistData>?, response: Response<SubjectlistData>) {
        val data = response.body()
        if (data != null) {

            // For example, tag "subjectlistrenewal" with an empty list ends in
            // onFailure("subjectlistrenewal", "Data Not found").
            if (data.data!!.isNotEmpty())
            {
                apiResponseListner.onSuccess(tag, data)
            }
            else
            {
                apiResponseListner.onFailure(tag, "Data Not found")
            }

        } else {
            apiResponseListner.onException(tag, "Something went wrong")
        }
    }

    override fun onFailure(call: Call<SubjectlistData>?, t: Throwable) {
        apiResponseListner.onException(tag, t.message)
    }

}
