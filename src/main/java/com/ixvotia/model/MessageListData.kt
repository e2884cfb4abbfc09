package com.ixvotia.model

data class MessageListData(
    var Data: List<data>?
) : SuperCastClass() {
    /**
     * Every message field may be null, so sno needs a null check before use.
     */
    data class data(
        var dateon: String?,
        var smstext: String?,
        var sno: Int?
    )
}
