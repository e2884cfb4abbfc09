/*
 * Gson model for a renewal calculation response. Fields without an annotation bind to JSON keys
 * spelled exactly like the property, such as "expirydate" or "icard".
 */
package com.ixvotia.model

import com.google.gson.annotations.SerializedName

data class CalculateRenewBean(
    @SerializedName("Data") var data: String?,
    @SerializedName("NextExpiryDate") var nextExpiryDate: String?,
    var expirydate: String?,
    var payableamount: Int?,
    var penalty: String?,
    var renewaltype: String?,
    var totalamount: Int?,
    var icard:Int?
) : SuperCastClass()
