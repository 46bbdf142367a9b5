package com.jalmezo.commonmodule.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * Horizontal list whose items fade out at the start edge only (the left, or the right in a
 * right-to-left layout).
 */
class FadingEdgeStartRecyclerView : RecyclerView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setHorizontalFadingEdgeEnabled(true)
        setFadingEdgeLength(SizeUtils.dp2px(30f))
    }

    private val isRtl: Boolean
        get() = layoutDirection == LAYOUT_DIRECTION_RTL

    override fun getLeftFadingEdgeStrength(): Float = if (isRtl) 0f else super.getLeftFadingEdgeStrength()

    override fun getRightFadingEdgeStrength(): Float = if (isRtl) super.getRightFadingEdgeStrength() else 0f
}
