package com.ixvotia.model

data class FeesmasterData(
    var Data: List<data>?
) : SuperCastClass() {
    /**
     * amount is held as text, so parse it before doing any arithmetic.
     */
    data class data(
        var amount: String?
    )
}
