/*
 * Requests the college list and hands the outcome to a listener. connect adds the passwd entry to
 * the caller's map, builds headers from that map and enqueues the call with this object as
 * callback. Retrofit then calls onResponse or onFailure, and every listener call carries the tag.
 */
package com.ixvotia.apiServices

import android.content.Context
import com.ixvotia.apiUtils.APIInterface
import com.ixvotia.apiUtils.ApiClient
import com.ixvotia.apiUtils.ApiResponseListner
import com.ixvotia.helpers.ApiConstants
import com.ixvotia.helpers.Util
import com.ixvotia.model.CollegelistData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

class CollegelistApiService(
    private val context: Context,
    private var tag: String,
    private val apiResponseListner: ApiResponseListner
        ) : Callback<CollegelistData> {

    private val apiInterface: APIInterface = ApiClient.client.create(APIInterface::class.java)

    fun connect(data:HashMap<String,Any>?){
        data!!["passwd"] = ApiConstants.PASSWD
        val call = apiInterface.collegelist(Util.setRequestheaders(context,data,tag),data)
        call.enqueue(this)
    }


    override fun onResponse(call: Call<CollegelistData>?, response: Response<CollegelistData>) {
        // A null body, such as Retrofit gives for a non-2xx reply, goes to onException. A body
        // whose data list is empty goes to onFailure.
        response.body()?.let {
            if (it.data!!.isNotEmpty())
                apiResponseListner.onSuccess(tag,it)
            else
                apiResponseListner.onFailure(tag,"College not found")
        }?: apiResponseListner.onException(tag,"Something went wrong")

    }

    override fun onFailure(call: Call<CollegelistData>?, t: Throwable) {
        apiResponseListner.onException(tag,t.message)
    }
}
