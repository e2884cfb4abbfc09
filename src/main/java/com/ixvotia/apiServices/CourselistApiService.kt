/*
 * Requests the course list and reports it to a listener. It follows the same connect, enqueue and
 * callback path as the college list service, with "Course Not found" as the empty-list message.
 */
package com.ixvotia.apiServices

import android.content.Context
import com.ixvotia.apiUtils.APIInterface
import com.ixvotia.apiUtils.ApiClient
import com.ixvotia.apiUtils.ApiResponseListner
import com.ixvotia.helpers.ApiConstants
import com.ixvotia.helpers.Util
import com.ixvotia.model.CourselistData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

class CourselistApiService(
    private val context: Context,
    private var tag: String,
    private val apiResponseListner: ApiResponseListner
) : Callback<CourselistData> {

    private val apiInterface: APIInterface = ApiClient.client.create(APIInterface::class.java)

    /**
     * data must not be null. passwd is written into the caller's own map before the headers are
     * built, so the headers see it too.
     */
    fun connect(data:HashMap<String,Any>?){
        data!!["passwd"] = ApiConstants.PASSWD
        val call = apiInterface.courselist(Util.setRequestheaders(context,data,tag),data)
        call.enqueue(this)
    }

    override fun onResponse(call: Call<CourselistData>?, response: Response<CourselistData>) {
        response.body()?.let {
            if (it.data!!.isNotEmpty())
                apiResponseListner.onSuccess(tag,it)
            else
                apiResponseListner.onFailure(tag,"Course Not found")
        }?: apiResponseListner.onException(tag,"Something went wrong")

    }

    /**
     * Reached on network or conversion errors. t.message may be null and is passed on as is.
     */
    override fun onFailure(call: Call<CourselistData>?, t: Throwable) {
        apiResponseListner.onException(tag,t.message)
    }
}
