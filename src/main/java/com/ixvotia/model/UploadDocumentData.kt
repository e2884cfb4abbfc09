/*
 * Gson reads a string "Data" value and a nullable status flag.
 */
package com.ixvotia.model

import com.google.gson.annotations.SerializedName

data class UploadDocumentData(
        @SerializedName("Data") var data: String?,
        var status: Boolean?
) : SuperCastClass()
