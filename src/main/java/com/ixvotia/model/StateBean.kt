/*
 * Gson maps the JSON "Data" array to a nullable list of id and state pairs.
 */
package com.ixvotia.model

import com.google.gson.annotations.SerializedName

data class StateBean(
    @SerializedName("Data") var data: List<Datax>?
):SuperCastClass() {
    data class Datax(
        var id: Int?,
        var state: String?
    )
}
