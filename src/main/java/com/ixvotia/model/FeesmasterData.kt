/*
 * Gson model: "Data" lists fee entries, each amount read as a nullable string.
 */
package com.ixvotia.model

import com.google.gson.annotations.SerializedName

data class FeesmasterData(
    @SerializedName("Data") var data: List<Datax>?
) : SuperCastClass() {
    data class Datax(
        var amount: String?
    )
}
