/*
 * Mirrors the image horizontally for right-to-left languages by rotating it 180 degrees around the
 * Y axis. The language is checked once, at construction.
 */
package com.jalmezo.commonmodule.rtl

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.jalmezo.commonmodule.util.LanguageUtil

class RTLImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        if (LanguageUtil.isRtl()) {
        rotationY = 180f
        }
    }
}
