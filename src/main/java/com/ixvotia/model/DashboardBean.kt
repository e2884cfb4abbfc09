package com.ixvotia.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * One dashboard menu entry: its label, its icon (a drawable resource) and the colour resource the
 * icon is tinted with. The name also decides which screen the entry opens.
 */
data class DashboardBean(
    val name: String,
    @DrawableRes val iconid: Int,
    @ColorRes val color: Int
)
