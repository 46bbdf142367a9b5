/*
 * Base LinearLayout for live person views. It holds shared timing values and clears any view
 * animation when the view leaves the window.
 */
package com.jalmezo.chat.singleLive.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.blankj.utilcode.util.LogUtils

open class BaseLivePersonView : LinearLayout {
    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )


    val enterDuration: Long = 1000L


    val waitDuration: Long = 1000L


    val alphaDuration: Long = 500L


    fun stopAnimation() {
        clearAnimation()
    }

    /**
     * Stops an animation from running on a view that is no longer attached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtils.d("onDetachedFromWindow ")
        stopAnimation()
    }
}
