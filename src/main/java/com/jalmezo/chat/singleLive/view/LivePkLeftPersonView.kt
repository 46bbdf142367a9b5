/*
 * Left-side PK participant view. It inflates its data-bound layout into itself, then starts
 * invisible with x set to minus 177dp, which puts it left of its parent's origin.
 */
package com.jalmezo.chat.singleLive.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import c6.BasePkPersonView
import com.blankj.utilcode.util.Utils
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.LayoutLivePkLeftPersonBinding
import me.jessyan.autosize.utils.AutoSizeUtils
import me.jessyan.autosize.utils.ScreenUtils

class LivePkLeftPersonView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet) :
    BasePkPersonView(context, attrs, 0) {
    // Screen width in pixels, taken from the first element of the size array that ScreenUtils
    // returns.
    @JvmField
    val screenWidth = ScreenUtils.getScreenSize(Utils.getApp())[0]

    // 8dp converted to pixels using the app context.
    @JvmField
    val gapPx = AutoSizeUtils.dp2px(Utils.getApp(), 8f)

    @JvmField
    var leftPersonBinding: LayoutLivePkLeftPersonBinding


    init {
        leftPersonBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.layout_live_pk_left_person, this, true
            )
        // Start hidden, just beyond the left edge of the screen
        x = (-AutoSizeUtils.dp2px(Utils.getApp(), 177f)).toFloat()
        visibility = INVISIBLE
    }
}
