package com.ixvotia.model

/**
 * This holds only Data, so data-class equality compares that string alone.
 */
data class UpdateEmployerBean (var Data: String? ): SuperCastClass()
