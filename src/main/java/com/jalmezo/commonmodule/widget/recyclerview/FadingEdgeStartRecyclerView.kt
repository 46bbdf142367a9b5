package com.jalmezo.commonmodule.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * RecyclerView whose start edge fades out over 50dp (the left one, the right one in RTL); the end edge does not fade.
 */
class FadingEdgeStartRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    init {
        isHorizontalFadingEdgeEnabled = true
        setFadingEdgeLength(SizeUtils.dp2px(50f))
    }

    private val isRtl get() = layoutDirection == LAYOUT_DIRECTION_RTL

    override fun getLeftFadingEdgeStrength(): Float = if (isRtl) 0f else super.getLeftFadingEdgeStrength()

    override fun getRightFadingEdgeStrength(): Float = if (isRtl) super.getRightFadingEdgeStrength() else 0f
}
