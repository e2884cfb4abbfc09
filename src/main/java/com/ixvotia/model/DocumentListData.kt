/*
 * Gson model: the "Data" array lists documents, each row read into a Datax whose fields are all
 * nullable.
 */
package com.ixvotia.model

import com.google.gson.annotations.SerializedName

data class DocumentListData(
    @SerializedName("Data") var data: List<Datax>?
) : SuperCastClass() {
    /**
     * Fields match JSON keys by exact name, and absent keys stay null; isfinalUpload, typed Any,
     * accepts any JSON type.
     */
    data class Datax(
        var applicantid: Int?,
        var dateon: String?,
        var dateon1: String?,
        var documentname: String?,
        var dtype: String?,
        var filename: String?,
        var id: Int?,
        var isadminfinal: Int?,
        var isextra: Int?,
        var isfinal: Int?,
        var isfinalUpload: Any?,
        var refid: String?,
        var remark: String?,
        var trefid: String?,
        var uplodedby: Int?
    )
}
