/*
 * A stroked gradient text view that switches to the shared limited-gift typeface when the
 * inherited useTypeface flag is set during construction.
 */
package com.jalmezo.commonmodule.limitedgift.view

import android.content.Context
import android.util.AttributeSet

open class LimitedGiftTextViewWithStoke : GradientTextViewWithStroke {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        (if (useTypeface) limitedTypeface else null)?.also {
            typeface = it
        }
    }
}
