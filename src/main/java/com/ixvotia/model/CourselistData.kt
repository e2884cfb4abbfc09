package com.ixvotia.model

/**
 * Data may be null or empty, so check both before reading any course names.
 */
data class CourselistData(
    var Data: List<data>?
) : SuperCastClass() {
    data class data(
        var coursename: String?
    )
}
