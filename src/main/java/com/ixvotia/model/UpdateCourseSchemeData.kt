package com.ixvotia.model

/**
 * Data is a single nullable string here rather than a list.
 */
data class UpdateCourseSchemeData(
    var Data: String?,
    var scheme: String?
): SuperCastClass()
