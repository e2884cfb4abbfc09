package com.ixvotia.model

/**
 * Data is nullable text, so handle null before showing or using it.
 */
data class ForgetPasswordData(
    var Data: String?
) : SuperCastClass()
