package com.ixvotia.model

/**
 * Data has no default, so pass null explicitly when it is absent.
 */
data class ChangePasswordData(
    var Data: String?
) : SuperCastClass()
