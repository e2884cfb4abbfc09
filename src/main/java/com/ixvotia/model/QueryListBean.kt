package com.ixvotia.model

/**
 * Data defaults to null, so a missing list reads as null rather than empty.
 */
data class QueryListBean(
        var Data: List<Datax>? = null
) : SuperCastClass() {
    data class Datax(
            var dateon: String? = null,
            var query: String? = null,
            var reply: String? = null,
            var replyon: String? = null,
            var sno: Int? = null,
            var subject: String? = null
    )
}
