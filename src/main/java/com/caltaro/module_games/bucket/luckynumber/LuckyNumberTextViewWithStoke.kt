package com.caltaro.module_games.bucket.luckynumber

import android.content.Context
import android.util.AttributeSet
import com.jalmezo.commonmodule.widget.StrokeTextViewCenter

open class LuckyNumberTextViewWithStoke @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : StrokeTextViewCenter(context, attrs, defStyleAttr) {

    init {
        // Runs after the parent constructor, so it replaces any typeface given in XML attributes.
        setTypeface(getLuckyNumberTypeface())
    }
}
