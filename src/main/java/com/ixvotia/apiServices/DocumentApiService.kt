/*
 * Sends one of three document actions and reports the server's status text to a listener. The tag
 * picks the endpoint in connect and is also echoed back. A service built with "removedocument"
 * therefore both removes and reports under that tag. The reply counts as success only when its
 * data reads "Success" in any letter case.
 */
package com.ixvotia.apiServices

import android.content.Context
import com.ixvotia.apiUtils.APIInterface
import com.ixvotia.apiUtils.ApiClient
import com.ixvotia.apiUtils.ApiResponseListner
import com.ixvotia.helpers.ApiConstants
import com.ixvotia.helpers.Util
import com.ixvotia.model.DocumentData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

class DocumentApiService(
    private val context: Context,
    private var tag: String,
    private val apiResponseListner: ApiResponseListner
) : Callback<DocumentData> {

    private val apiInterface: APIInterface = ApiClient.client.create(APIInterface::class.java)

    fun connect(data:HashMap<String,Any>?){
        data!!["passwd"] = ApiConstants.PASSWD
        // Any tag other than the three handled names enqueues nothing, so the listener gets no
        // call for that request.
        if(tag.equals("removedocument")) {
            val call = apiInterface.removedocument(Util.setRequestheaders(context, data, tag), data)
            call.enqueue(this)

        }
        else if(tag.equals("updatefinaldocument")){
            val call = apiInterface.updatefinaldocument(Util.setRequestheaders(context,data,tag),data)
            call.enqueue(this)

        }
        else if(tag.equals("savefinaldocuments")){
            val call = apiInterface.savefinaldocuments(Util.setRequestheaders(context,data,tag),data)
            call.enqueue(this)
        }

    }


    override fun onResponse(call: Call<DocumentData>?, response: Response<DocumentData>) {
        response.body()?.let {
            // Example: data "SUCCESS" reaches onSuccess. A text such as "File too large" is passed
            // to onFailure as the message itself.
            if (it.data.equals("Success", ignoreCase = true))
                apiResponseListner.onSuccess(tag,it)
            else
                apiResponseListner.onFailure(tag,it.data)
        }?: apiResponseListner.onException(tag,"Something went wrong")

    }

    override fun onFailure(call: Call<DocumentData>?, t: Throwable) {
        apiResponseListner.onException(tag,t.message)
    }

}
