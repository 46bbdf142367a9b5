package com.jalmezo.commonmodule.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * RecyclerView whose top edge fades out over 50dp; the bottom edge does not fade.
 */
class FadingEdgeTopRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    init {
        isVerticalFadingEdgeEnabled = true
        setFadingEdgeLength(SizeUtils.dp2px(50f))
    }

    override fun getBottomFadingEdgeStrength(): Float = 0f
}
