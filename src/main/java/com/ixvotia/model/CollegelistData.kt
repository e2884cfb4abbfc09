package com.ixvotia.model

data class CollegelistData(
    var Data: List<data>?
) : SuperCastClass() {
    /**
     * College is String? and id is Int?, and either may be null.
     */
    data class data(
        var College: String?,
        var id: Int?
    )
}
