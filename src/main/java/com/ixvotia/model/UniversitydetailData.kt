/*
 * Gson reads the "Data" array into university entries. It takes state from the capitalised "State"
 * key, and city, id and university by field name.
 */
package com.ixvotia.model

import com.google.gson.annotations.SerializedName

data class UniversitydetailData(
    @SerializedName("Data") var data: List<Datax>?
): SuperCastClass() {
    data class Datax(
        @SerializedName("State") var state: String?,
        var city: String?,
        var id: Int?,
        var university: String?
    )
}
