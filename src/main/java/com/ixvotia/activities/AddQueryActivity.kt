/*
 * Shows the applicant's existing queries in a list and lets them submit a new one. On creation the
 * list is requested at once. The Submit button checks the subject and query fields and then sends
 * the add request. Both requests report back through the onSuccess, onFailure and onException
 * callbacks, which tell them apart by the api name string given to each service. prg is shown
 * before each request and dismissed in each of these callbacks.
 */
package com.ixvotia.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import com.ixvotia.R
import com.ixvotia.adapters.QuerylistAdapter
import com.ixvotia.apiServices.AddQueryApiService
import com.ixvotia.apiServices.QueryListApiService
import com.ixvotia.databinding.ActivityAddQueryBinding
import com.ixvotia.model.AddQueryBean
import com.ixvotia.model.QueryListBean
import com.ixvotia.model.SuperCastClass
import org.json.JSONObject

class AddQueryActivity : AppActivityClass() {

    private var TAG=javaClass.simpleName
    private lateinit var binding: ActivityAddQueryBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddQueryBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // mContext must be set before initView runs, because callQueryList passes it to the
        // service with a non-null assertion.
        mContext = this@AddQueryActivity
        initView()
    }

    private fun initView(){
        binding.btnSubmit.setOnClickListener(this)
        callQueryList()
    }

    private fun callQueryList(){
        prg!!.show()
        val param = HashMap<String,Any>()
        // Falls back to an empty string when reg has no applicantid, so the key is always present
        // in the request.
        param["applicantid"]=reg!!.applicantid ?: ""
        QueryListApiService(mContext!!,"query_list",this).connect(param)
    }

    private fun calladdQuery(){
        prg!!.show()
        val param = HashMap<String,Any>()
        // Needs reg's data list to hold at least one entry; the form number comes from its first
        // element.
        param["formno"]=reg!!.data!![0]!!.formNo ?: ""
        param["subject"]=binding.txtsubject.text.toString()
        param["query"]=binding.txtquery.text.toString()

        // The name "add_query" is what onSuccess matches to take the AddQueryBean branch.
        AddQueryApiService(mContext!!,"add_query",this).connect(param)
    }

    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.btnSubmit->{
                // Validation stops at the first field that fails, so the request goes out only
                // when both subject and query pass.
                if (!validate_edittxt(binding.txtsubject)){
                    return
                }
                if (!validate_edittxt(binding.txtquery)){
                    return
                }
                calladdQuery()
            }
        }
    }

    override fun onSuccess(apiName: String?, superCastClass: SuperCastClass?) {
        prg!!.dismiss()
        when(apiName){
            "add_query"->{
                val bean = superCastClass as AddQueryBean
                showDialog(mContext!!,bean.data,"")
                // Reloads the list after a successful add, so the new query shows up.
                callQueryList()
            }
            "query_list"->{
                val bean = superCastClass as QueryListBean
                // Each list response builds a new adapter that replaces the previous one.
                binding.recycler.adapter=QuerylistAdapter(mContext!!,bean.data)
            }
        }
    }

    override fun onSuccess(apiName: String?, jsonObject: JSONObject?) {
        TODO("Not yet implemented")
    }

    override fun onFailure(apiName: String?, message: String?) {
        prg!!.dismiss()
        Log.e(TAG, "onFailure: $message" )
        showDialog(mContext!!,message,"Message!!")
    }

    override fun onException(apiName: String?, message: String?) {
        prg!!.dismiss()
        Log.e(TAG, "onException: $message" )
        showDialog(mContext!!,message,"Message!!")

    }
}
