/*
 * Gson fills a nullable list of specialization names from the JSON "Data" array.
 */
package com.ixvotia.model

import com.google.gson.annotations.SerializedName

data class SpecializationData(
        @SerializedName("Data") var data: List<Datax>?
) : SuperCastClass() {
    data class Datax(
            var specialization: String?
    )
}
