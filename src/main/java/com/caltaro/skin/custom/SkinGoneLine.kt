package com.caltaro.skin.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The divider line above the home tab bar (activity_hometab_new's bottom_line); a plain view that
 * draws the background the layout gives it.
 */
class SkinGoneLine : View {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle)
}
