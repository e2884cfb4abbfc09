package com.ixvotia.model

/**
 * Data may be null or empty, so check both before reading entries.
 */
data class CityBean(
    var Data: List<data>?
) : SuperCastClass() {
    data class data(
        var districtName: String?,
    )
}
