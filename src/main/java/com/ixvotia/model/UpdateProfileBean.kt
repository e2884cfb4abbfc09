package com.ixvotia.model

/**
 * This holds one nullable Data string and, unlike UploadDocumentData, has no status flag.
 */
data class UpdateProfileBean(var Data: String?): SuperCastClass()
