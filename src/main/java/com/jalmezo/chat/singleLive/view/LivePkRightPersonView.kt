/*
 * Right-side PK participant view. It inflates its data-bound layout into itself and starts
 * invisible, with x equal to the screen width, so its left edge sits at the right edge of a
 * full-width parent.
 */
package com.jalmezo.chat.singleLive.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import c6.BasePkPersonView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.LayoutLivePkRightPersonBinding
import me.jessyan.autosize.utils.AutoSizeUtils
import me.jessyan.autosize.utils.ScreenUtils

class LivePkRightPersonView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet) :
    BasePkPersonView(context, attrs, 0) {

    // Screen width in pixels, also used as the starting x in init. It is ready by then because
    // Kotlin runs property initializers and init blocks in declaration order.
    @JvmField
    val screenWidth = ScreenUtils.getScreenSize(Utils.getApp())[0]

    @JvmField
    val gapPx = AutoSizeUtils.dp2px(Utils.getApp(), 8f)

    @JvmField
    var rightPersonBinding: LayoutLivePkRightPersonBinding

    init {
        LogUtils.d("init")
        rightPersonBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.layout_live_pk_right_person, this, true
            )
        // Start hidden, just beyond the right edge of the screen
        x = screenWidth.toFloat()
        visibility = INVISIBLE
    }
}
