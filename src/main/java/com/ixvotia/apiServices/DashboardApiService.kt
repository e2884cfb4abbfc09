/*
 * Fetches applicant data for the dashboard and passes it to a listener. Connect adds passwd,
 * builds headers and enqueues the call. Any non-null body counts as success, with no check of its
 * content.
 */
package com.ixvotia.apiServices

import android.content.Context
import com.ixvotia.apiUtils.APIInterface
import com.ixvotia.apiUtils.ApiClient
import com.ixvotia.apiUtils.ApiResponseListner
import com.ixvotia.helpers.ApiConstants
import com.ixvotia.helpers.Util
import com.ixvotia.model.DashboardData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

class DashboardApiService(
        private val context: Context,
        private val tag: String,
        private val apiResponseListner: ApiResponseListner
        ) : Callback<DashboardData> {

    private val apiInterface: APIInterface = ApiClient.client.create(APIInterface::class.java)

    fun Connect(data:HashMap<String,Any>?){
        data!!["passwd"] = ApiConstants.PASSWD
        val call = apiInterface.getapplicantdata(Util.setRequestheaders(context,data,tag),data)
        call.enqueue(this)
    }


    override fun onResponse(call: Call<DashboardData>?, response: Response<DashboardData>) {
        // Only a null body, such as Retrofit gives for non-2xx replies, turns into onException
        // with a fixed message.
        response.body()?.let { apiResponseListner.onSuccess(tag,it)}
            ?: apiResponseListner.onException(tag,"Something went wrong")
    }

    override fun onFailure(call: Call<DashboardData>?, t: Throwable) {
        apiResponseListner.onException(tag,t.message)
    }
}
