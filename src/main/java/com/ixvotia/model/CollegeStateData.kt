/*
 * Gson model that reads "Data" as a list of entries, each holding one state.
 */
package com.ixvotia.model

import com.google.gson.annotations.SerializedName

data class CollegeStateData(
    @SerializedName("Data") var data: List<Datax>?
) : SuperCastClass() {
    data class Datax(
        var state: String?
    )
}
