package com.ixvotia.model

data class CollegeStateData(
    var Data: List<data>?
) : SuperCastClass() {
    data class data(
        var state: String?
    )
}
