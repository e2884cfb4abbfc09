/*
 * Callbacks reporting a web-service call's outcome, each tagged with the API name: a parsed model
 * or raw JSON, an exception or a failure message.
 */
package com.ixvotia.apiUtils;

import com.ixvotia.model.SuperCastClass;

import org.json.JSONObject;

public interface ApiResponseListner {

    void onSuccess(String apiName, SuperCastClass superCastClass);
    void onException(String apiName, String message);
    void onFailure(String apiName, String message);
    void onSuccess(String apiName, JSONObject jsonObject);
}
