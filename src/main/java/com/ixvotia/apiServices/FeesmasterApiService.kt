/*
 * Fetches fee master data and reports it to a listener. connect enqueues the request and Retrofit
 * calls back into this object. The result becomes onSuccess for a non-empty list, onFailure with
 * "Data Not found" for an empty one, or onException for a null body or a failed call.
 */
package com.ixvotia.apiServices

import android.content.Context
import com.ixvotia.apiUtils.APIInterface
import com.ixvotia.apiUtils.ApiClient
import com.ixvotia.apiUtils.ApiResponseListner
import com.ixvotia.helpers.ApiConstants
import com.ixvotia.helpers.Util
import com.ixvotia.model.FeesmasterData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

class FeesmasterApiService(
    private val context: Context,
    private var tag: String,
    private val apiResponseListner: ApiResponseListner
) : Callback<FeesmasterData> {

    private val apiInterface: APIInterface = ApiClient.client.create(APIInterface::class.java)

    fun connect(data:HashMap<String,Any>?){
        data!!["passwd"] = ApiConstants.PASSWD
        val call = apiInterface.feesmaster(Util.setRequestheaders(context,data,tag),data)
        call.enqueue(this)
    }


    override fun onResponse(call: Call<FeesmasterData>?, response: Response<FeesmasterData>) {
        response.body()?.let {
            if (it.data!!.isNotEmpty())
                apiResponseListner.onSuccess(tag,it)
            else
                apiResponseListner.onFailure(tag,"Data Not found")
        }?: apiResponseListner.onException(tag,"Something went wrong")

    }

    /**
     * Covers transport failures, such as no connection or a timeout, and errors while converting
     * the body.
     */
    override fun onFailure(call: Call<FeesmasterData>?, t: Throwable) {
        apiResponseListner.onException(tag,t.message)
    }
}
