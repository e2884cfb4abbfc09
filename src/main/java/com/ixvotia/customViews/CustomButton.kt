package com.ixvotia.customViews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * Named by the layouts and bindings: a plain AppCompatButton. No font is named anywhere in
 * the app, so it sets none.
 */
class CustomButton : AppCompatButton {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
