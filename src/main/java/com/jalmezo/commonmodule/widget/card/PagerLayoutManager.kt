/*
 * Turns a LinearLayoutManager into a one-item-per-page pager. A PagerSnapHelper snaps scrolling to
 * a single child. When scrolling settles, the manager compares the snapped child's adapter
 * position with currentPosition to report page changes. Child attach events are forwarded to the
 * listener, and the most recently detached child is passed along as the view of the page being
 * left.
 */
package com.jalmezo.commonmodule.widget.card

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class PagerLayoutManager(context: Context) : LinearLayoutManager(context), RecyclerView.OnChildAttachStateChangeListener {

    interface OnPageChangeListener {
        fun onPageSelected(position: Int, view: View)
        fun onLastPageSelected(position: Int, view: View?)
        fun onPageAttachedToWindow(position: Int, view: View)
    }

    private val pagerSnapHelper: PagerSnapHelper = PagerSnapHelper()

    /**
     * 记录当前的显示的position
     */
    var currentPosition = 0

    //记录最近从窗口分离的view
    private var lastPageSelectedView: View? = null
    private var onPageChangeListener: OnPageChangeListener? = null

    fun setOnPageChangeListener(onPageChangeListener: OnPageChangeListener?) {
        this.onPageChangeListener = onPageChangeListener
    }


    /**
     * Overwrites the end-side slot (index 1) with one pixel, while the start side keeps the value
     * computed by super.
     */
    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        super.calculateExtraLayoutSpace(state, extraLayoutSpace)
        extraLayoutSpace[1] = 1
    }

    override fun canScrollVertically(): Boolean {
        return true
    }

    /**
     * Removing before adding keeps this listener registered only once if the manager is attached
     * again.
     */
    override fun onAttachedToWindow(view: RecyclerView) {
        view.removeOnChildAttachStateChangeListener(this)
        view.addOnChildAttachStateChangeListener(this)
        //使RecyclerView支持页面滚动
        pagerSnapHelper.attachToRecyclerView(view)

        super.onAttachedToWindow(view)
    }

    override fun onChildViewAttachedToWindow(view: View) {
        onPageChangeListener?.onPageAttachedToWindow(getPosition(view), view)
    }

    /**
     * This is whichever child detached last, and it is null until one has.
     */
    override fun onChildViewDetachedFromWindow(view: View) {
        lastPageSelectedView = view
    }

    /**
     * Only the idle state acts. For example, with currentPosition 2 and the snap view at 3, the
     * listener gets onLastPageSelected(2, lastPageSelectedView), then currentPosition becomes 3,
     * then onPageSelected(3, view). Settling back on 2 sends nothing.
     */
    override fun onScrollStateChanged(state: Int) {
        when (state) {
            RecyclerView.SCROLL_STATE_IDLE -> pagerSnapHelper.findSnapView(this)?.let { nowSnapView ->
                val pagerPosition = getPosition(nowSnapView)
                val lastPosition = currentPosition
                //判断滑动后，是否还在当前页
                if (lastPosition != pagerPosition) {
                    onPageChangeListener?.onLastPageSelected(lastPosition, lastPageSelectedView)
                    this@PagerLayoutManager.currentPosition = pagerPosition
                    onPageChangeListener?.onPageSelected(pagerPosition, nowSnapView)
                }
            }
        }
        super.onScrollStateChanged(state)
    }

    /**
     * Exceptions from super are printed and swallowed, so callers never see them.
     */
    override fun scrollToPosition(position: Int) {
            try {
                super.scrollToPosition(position)
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
    }

    /**
     * Only IndexOutOfBoundsException is caught; its message is printed and that layout pass ends
     * there.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            System.out.println(e.message)
        }
    }

    /**
     * Prefers the live snapped child and falls back to currentPosition when no snap view is found,
     * such as when there are no children.
     */
    fun getCurrentPageIndex(): Int {
        return pagerSnapHelper.findSnapView(this)?.let { nowSnapView ->
            getPosition(nowSnapView)
        } ?: return currentPosition
    }
}
