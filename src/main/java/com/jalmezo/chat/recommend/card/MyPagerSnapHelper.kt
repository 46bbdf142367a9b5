/*
 * Snaps a RecyclerView one page at a time and stores the adapter position of the settled page in
 * currentPosition. attachToRecyclerView keeps the RecyclerView and its LinearLayoutManager and
 * installs a listener. Once scrolling goes idle, that listener asks findSnapView for the snapped
 * page and updates currentPosition when the page differs.
 */
package com.jalmezo.chat.recommend.card

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.jalmezo.commonmodule.album.ScrollDirection

class MyPagerSnapHelper : PagerSnapHelper() {
    private var recyclerView: RecyclerView? = null
    private var layoutManager: LinearLayoutManager? = null
    private var listPosition = 0
    /**
     * Public so callers can read the last settled page. It starts at 0, and scrollListener updates
     * it after each change of settled page.
     */
    var currentPosition = 0

    // Tracks the snapped page once scrolling has settled
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                findSnapView(layoutManager)?.let {
                    // NO_POSITION is used when the layout manager is null, so the update below is
                    // skipped.
                    val position = layoutManager?.getPosition(it) ?: RecyclerView.NO_POSITION
                    if (position != RecyclerView.NO_POSITION && position != currentPosition) {
                        val scrollDirection: ScrollDirection
                        if (position > currentPosition) {
                            scrollDirection = ScrollDirection.LEFT
                        } else {
                            scrollDirection = ScrollDirection.LEFT
                        }
                        println("MyPagerSnapHelper listPosition:$listPosition; position:$position")
                        currentPosition = position

                    }
                }
            }
        }
    }
    
    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        // A layout manager that is not a LinearLayoutManager leaves this null.
        layoutManager = recyclerView?.layoutManager as? LinearLayoutManager
        
        // 注册/反注册监听
        recyclerView?.setOnScrollListener(scrollListener)
    }
    
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        return super.findSnapView(layoutManager)
    }

    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager,
        velocityX: Int,
        velocityY: Int
    ): Int {
        return super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
    }
}
