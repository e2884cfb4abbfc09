package com.ixvotia.model

/**
 * status is Boolean?, so null is distinct from false and needs an explicit comparison.
 */
data class UploadDocumentData(
        var Data: String?,
        var status: Boolean?
) : SuperCastClass()
