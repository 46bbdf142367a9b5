package com.jalmezo.commonmodule.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that asks its OnLoadMoreListener for more each time a scroll comes to rest at the
 * end of the list.
 */
open class LoadMoreRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    private var loadMoreListener: OnLoadMoreListener? = null

    fun interface OnLoadMoreListener {
        fun onLoadMore()
    }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        loadMoreListener = listener
    }

    /** Whether the list can still scroll towards its end. */
    protected open fun canScrollToEnd(): Boolean = canScrollVertically(1)

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_IDLE && !canScrollToEnd()) {
            loadMoreListener?.onLoadMore()
        }
    }
}
