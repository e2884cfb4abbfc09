package com.ixvotia.model

/**
 * Data is nullable text, so handle null before using the returned value.
 */
data class DocumentData(
    var Data: String?
) : SuperCastClass()
