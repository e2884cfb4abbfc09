/*
 * Gson model that reads a response's JSON "Data" value as a single string.
 */
package com.ixvotia.model

import com.google.gson.annotations.SerializedName

data class AddQueryBean(
    @SerializedName("Data") var data: String? = null,
) : SuperCastClass()
