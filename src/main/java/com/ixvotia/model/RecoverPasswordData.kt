package com.ixvotia.model

/**
 * No defaults, so every field must be passed, though each may be null.
 */
data class RecoverPasswordData(
        var Data: String?,
        var applicantid: Int?,
        var mobileno: String?,
        var otp: String?,
        var status: Boolean?
) : SuperCastClass()
