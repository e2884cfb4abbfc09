package com.ixvotia.apiUtils

import com.ixvotia.model.SuperCastClass

import org.json.JSONObject

interface ApiResponseListner {

    /**
     * Overloaded by parameter type: the parsed model here, the raw JSON object below.
     */
    fun onSuccess(apiname:String, superCatObjectMap: SuperCastClass)
    fun onException(apiName:String, message: String)
    fun onFailure(apiName:String, message: String)
    fun onSuccess(apiName:String, jsonObject: JSONObject)
}
