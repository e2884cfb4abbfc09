package com.ixvotia.model

/**
 * Both id and state are nullable, so an entry may lack either value.
 */
data class StateBean(
    var Data: List<data>?
):SuperCastClass() {
    data class data(
        var id: Int?,
        var state: String?
    )
}
