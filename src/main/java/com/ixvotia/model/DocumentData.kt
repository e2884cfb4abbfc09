/*
 * Gson model mapping the JSON "Data" key to one nullable string.
 */
package com.ixvotia.model

import com.google.gson.annotations.SerializedName

data class DocumentData(
    @SerializedName("Data") var data: String?
) : SuperCastClass()
