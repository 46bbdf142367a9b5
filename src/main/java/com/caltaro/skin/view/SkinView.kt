/*
 * A custom View whose constructors pass context, attributes and style straight to View; setting a
 * background resource id only sends a report and then throws.
 */
package com.caltaro.skin.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import report.DiamondPacketReporter

class SkinView : View {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle)

    fun setBgDrawableResId(resId: Int) {
        DiamondPacketReporter.getInstance().report()
        throw NullPointerException()
    }

}
