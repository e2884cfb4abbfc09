package com.ixvotia.customViews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Named by the layouts and bindings: a plain AppCompatEditText. No font is named anywhere in
 * the app, so it sets none.
 */
class CustomEditText : AppCompatEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
