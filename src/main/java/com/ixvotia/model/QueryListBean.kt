/*
 * Holds a Gson-parsed list of query records, each pairing a query with its reply.
 */
package com.ixvotia.model

import com.google.gson.annotations.SerializedName

data class QueryListBean(
        @SerializedName("Data") var data: List<Datax>? = null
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
