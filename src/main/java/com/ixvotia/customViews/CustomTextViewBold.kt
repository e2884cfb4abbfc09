package com.ixvotia.customViews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Named by the layouts and bindings: a plain AppCompatTextView. No font is named anywhere in
 * the app, so it sets none.
 */
class CustomTextViewBold : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
