package com.ixvotia.model

/**
 * schemetype belongs to the whole response and is not repeated in each entry.
 */
data class SubjectlistData(
     var Data: List<data>?,
    var schemetype: String?
): SuperCastClass(){
    data class data(
        var documentname: String?,
        var dtype: String?
    )
}
