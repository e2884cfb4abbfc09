/*
 * Gson model that holds a password-change response's JSON "Data" value as a string.
 */
package com.ixvotia.model

import com.google.gson.annotations.SerializedName

data class ChangePasswordData(
    @SerializedName("Data") var data: String?
) : SuperCastClass()
