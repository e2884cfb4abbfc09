/*
 * Gson maps the "Data" array to document entries, while schemetype binds by its own field name.
 */
package com.ixvotia.model

import com.google.gson.annotations.SerializedName

data class SubjectlistData(
     @SerializedName("Data") var data: List<Datax>?,
    var schemetype: String?
): SuperCastClass(){
    data class Datax(
        var documentname: String?,
        var dtype: String?
    )
}
