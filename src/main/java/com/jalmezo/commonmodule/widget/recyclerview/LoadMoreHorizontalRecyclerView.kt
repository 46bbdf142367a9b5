package com.jalmezo.commonmodule.widget.recyclerview

import android.content.Context
import android.util.AttributeSet

/**
 * LoadMoreRecyclerView for a horizontal list: the end is the right, or the left in a right-to-left
 * layout.
 */
class LoadMoreHorizontalRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LoadMoreRecyclerView(context, attrs) {

    override fun canScrollToEnd(): Boolean = canScrollHorizontally(if (layoutDirection == LAYOUT_DIRECTION_RTL) -1 else 1)
}
