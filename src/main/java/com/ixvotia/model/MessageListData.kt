/*
 * Gson model: the "Data" array lists messages, each reading dateon, smstext and sno by exact key
 * name, null when absent.
 */
package com.ixvotia.model

import com.google.gson.annotations.SerializedName

data class MessageListData(
    @SerializedName("Data") var data: List<Datax>?
) : SuperCastClass() {
    data class Datax(
        var dateon: String?,
        var smstext: String?,
        var sno: Int?
    )
}
