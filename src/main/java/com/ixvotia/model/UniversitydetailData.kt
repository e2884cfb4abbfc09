package com.ixvotia.model

/**
 * Every field, including id, is nullable, so any part of an entry can be missing.
 */
data class UniversitydetailData(
    var Data: List<data>?
): SuperCastClass() {
    data class data(
        var State: String?,
        var city: String?,
        var id: Int?,
        var university: String?
    )
}
