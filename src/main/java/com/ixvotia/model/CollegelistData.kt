/*
 * Gson model that reads "Data" as a list of colleges. Each college has a name taken from the
 * "College" key and a numeric id.
 */
package com.ixvotia.model

import com.google.gson.annotations.SerializedName

data class CollegelistData(
    @SerializedName("Data") var data: List<Datax>?
) : SuperCastClass() {
    data class Datax(
        @SerializedName("College") var college: String?,
        var id: Int?
    )
}
