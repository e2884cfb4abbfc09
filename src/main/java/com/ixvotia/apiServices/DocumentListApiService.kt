/*
 * Fetches a document list and hands it to a listener through connect, the Retrofit callback and
 * the tag-carrying listener calls. An empty list is reported through onFailure with the fixed code
 * "Empty_Document_list" rather than as success.
 */
package com.ixvotia.apiServices

import android.content.Context
import com.ixvotia.apiUtils.APIInterface
import com.ixvotia.apiUtils.ApiClient
import com.ixvotia.apiUtils.ApiResponseListner
import com.ixvotia.helpers.ApiConstants
import com.ixvotia.helpers.Util
import com.ixvotia.model.DocumentListData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

class DocumentListApiService(
    private val context: Context,
    private var tag: String,
    private val apiResponseListner: ApiResponseListner
        ) : Callback<DocumentListData> {

    private val apiInterface: APIInterface = ApiClient.client.create(APIInterface::class.java)

    /**
     * passwd is added to the caller's map before the headers are built. A null map throws before
     * any request is made.
     */
    fun connect(data:HashMap<String,Any>?){
        data!!["passwd"] = ApiConstants.PASSWD
        val call = apiInterface.documentlist(Util.setRequestheaders(context,data,tag),data)
        call.enqueue(this)
    }


    override fun onResponse(call: Call<DocumentListData>?, response: Response<DocumentListData>) {
        response.body()?.let {
            // data!! throws inside the callback if the body carries no list at all.
            if (it.data!!.isNotEmpty())
                apiResponseListner.onSuccess(tag,it)
            else
                apiResponseListner.onFailure(tag,"Empty_Document_list")
        }?: apiResponseListner.onException(tag,"Something went wrong")

    }


    override fun onFailure(call: Call<DocumentListData>?, t: Throwable) {
        apiResponseListner.onException(tag,t.message)
    }

}
