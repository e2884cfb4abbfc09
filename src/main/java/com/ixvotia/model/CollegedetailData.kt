package com.ixvotia.model

data class CollegedetailData(
    var Data: List<data>?
) : SuperCastClass() {
    /**
     * All twelve fields, sno included, are nullable Strings with no default, so each must be
     * passed.
     */
    data class data(
        var academicsession: String?,
        var address: String?,
        var admissions: String?,
        var category: String?,
        var city: String?,
        var college: String?,
        var isblock: String?,
        var sno: String?,
        var state: String?,
        var university: String?,
        var universitycity: String?,
        var universitystate: String?
    )
}
