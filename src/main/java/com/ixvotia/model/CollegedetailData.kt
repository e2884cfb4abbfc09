/*
 * Gson model that reads "Data" as a list of college records. Each record binds to JSON keys
 * spelled exactly like its property names.
 */
package com.ixvotia.model

import com.google.gson.annotations.SerializedName

data class CollegedetailData(
    @SerializedName("Data") var data: List<Datax>?
) : SuperCastClass() {
    /**
     * Every field here is typed as a string, including sno and isblock.
     */
    data class Datax(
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
