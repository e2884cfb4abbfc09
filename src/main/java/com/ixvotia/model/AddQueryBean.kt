package com.ixvotia.model

/**
 * Data defaults to null, so this can be built with no arguments.
 */
data class AddQueryBean(
    var Data: String? = null,
) : SuperCastClass()
