package com.ixvotia.model

/**
 * Data may be null as well as empty, so check for both before iterating.
 */
data class SpecializationData(
        var Data: List<data>?
) : SuperCastClass() {
    data class data(
            var specialization: String?
    )
}
