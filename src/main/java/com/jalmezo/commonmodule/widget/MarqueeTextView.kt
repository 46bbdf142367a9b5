package com.jalmezo.commonmodule.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * One-line text that scrolls sideways while started, when it is too long to fit.
 */
class MarqueeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
    }

    /** The text, at [size] sp. */
    fun setText(text: CharSequence?, size: Float) {
        setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, size)
        setText(text)
    }

    fun startAnim() {
        isSelected = true
    }

    fun stopAnim() {
        isSelected = false
    }
}
