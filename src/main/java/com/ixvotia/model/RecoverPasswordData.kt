/*
 * Gson response model where the JSON key "Data" fills data and the other fields bind by their own
 * names.
 */
package com.ixvotia.model

import com.google.gson.annotations.SerializedName

data class RecoverPasswordData(
        @SerializedName("Data") var data: String?,
        var applicantid: Int?,
        var mobileno: String?,
        var otp: String?,
        var status: Boolean?
) : SuperCastClass()
