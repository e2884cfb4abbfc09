/*
 * Gson maps "Data" to entries whose university name comes from the capitalised "University" key.
 */
package com.ixvotia.model

import com.google.gson.annotations.SerializedName

data class UniversitylistData(
    @SerializedName("Data") var data: List<Datax>?
): SuperCastClass() {
    data class Datax(
        @SerializedName("University") var university: String?,
        var id: Int?
    )
}
