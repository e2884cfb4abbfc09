/*
 * Gson reads a string "Data" value and a scheme string.
 */
package com.ixvotia.model

import com.google.gson.annotations.SerializedName

data class UpdateCourseSchemeData(
    @SerializedName("Data") var data: String?,
    var scheme: String?
): SuperCastClass()
