package com.ixvotia.model

/**
 * This has the same shape as UploadDocumentData, and a null status is neither true nor false.
 */
data class VerifyotpData(
        var Data: String?,
        var status: Boolean?
):SuperCastClass()
