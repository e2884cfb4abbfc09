package com.ixvotia.model

/**
 * No field has a default, so every argument must be passed; amounts are Int? but penalty is
 * String?.
 */
data class CalculateRenewBean(
    var Data: String?,
    var NextExpiryDate: String?,
    var expirydate: String?,
    var payableamount: Int?,
    var penalty: String?,
    var renewaltype: String?,
    var totalamount: Int?,
    var icard:Int?
) : SuperCastClass()
