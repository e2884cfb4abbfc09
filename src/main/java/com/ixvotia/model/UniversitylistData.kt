package com.ixvotia.model

/**
 * University is capitalised here, unlike university in UniversitydetailData, and property names
 * are case-sensitive.
 */
data class UniversitylistData(
    var Data: List<data>?
): SuperCastClass() {
    data class data(
        var University: String?,
        var id: Int?
    )
}
