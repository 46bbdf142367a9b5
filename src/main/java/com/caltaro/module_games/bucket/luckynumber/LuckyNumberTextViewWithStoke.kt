/*
 * Gives lucky-number stroked text one shared typeface, loaded from an app asset the first time any
 * such view is created.
 */
package com.caltaro.module_games.bucket.luckynumber

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.widget.StrokeTextViewCenter

/**
 * The lazy delegate reads the font file once, through the global application context, and reuses
 * it afterwards.
 */
val luckyNumberTypeface: Typeface by lazy {
    Typeface.createFromAsset(Utils.getApp().assets, "fonts/Galano.ttf")
}

open class LuckyNumberTextViewWithStoke @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : StrokeTextViewCenter(context, attrs, defStyleAttr) {

    init {
        setTypeface(luckyNumberTypeface)
    }
}
