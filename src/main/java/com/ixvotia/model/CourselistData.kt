/*
 * Gson model: the "Data" array lists courses, each holding one nullable name.
 */
package com.ixvotia.model

import com.google.gson.annotations.SerializedName

data class CourselistData(
    @SerializedName("Data") var data: List<Datax>?
) : SuperCastClass() {
    data class Datax(
        var coursename: String?
    )
}
