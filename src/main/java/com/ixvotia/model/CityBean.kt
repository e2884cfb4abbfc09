/*
 * Gson model that reads "Data" as a list of entries, each carrying one districtName.
 */
package com.ixvotia.model

import com.google.gson.annotations.SerializedName

data class CityBean(
    @SerializedName("Data") var data: List<Datax>?
) : SuperCastClass() {
    data class Datax(
        var districtName: String?,
    )
}
