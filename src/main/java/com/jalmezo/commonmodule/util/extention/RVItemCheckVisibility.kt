/*
 * Extension functions on RecyclerView that measure how much of each attached child shows, using
 * getLocalVisibleRect, and compare it with a fraction of the child's full width times height. The
 * two listener variants keep a set of adapter positions already reported visible, run the check
 * from a scroll listener, and call the block only when an item crosses the threshold. That scroll
 * listener is removed once the list detaches from its window. doExposure and getVisibleItems run
 * the same test once over the current children. A touch listener decides, per gesture, whether the
 * parent may take over scrolling.
 */
package com.jalmezo.commonmodule.util.extention

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs


/**
 * 监听列表项可见性变化，可见面积占比达到 percent 时回调 true，之后不再满足时回调 false
 * @param onIdle true 时只在滚动停止时检查，否则每次滚动都检查
 */
inline fun RecyclerView.addOnItemVisibilityChangeListener(
    percent: Float = 0.5f,
    onIdle: Boolean = false,
    crossinline block: (View, Int, Boolean) -> Unit
) {
    // One Rect is reused for every child. The set holds positions reported visible, so each
    // position gets true once and then false once, when it drops below the threshold.
    val rect = Rect()
    val visiblePositions = mutableSetOf<Int>()
    val checkVisibility = {
        for (idx in 0 until childCount) {
            val child = getChildAt(idx)
            val pos = getChildAdapterPosition(child)
            if (pos != RecyclerView.NO_POSITION) {
                // Example: a 100x200 child with percent 0.5 needs at least 10000 visible pixels,
                // so 100x100 passes and 100x99 (9900) fails. A false return from
                // getLocalVisibleRect short-circuits, so rect is not read.
                val isVisible = child.getLocalVisibleRect(rect).let {
                    it && rect.width() * rect.height() >= child.width * child.height * percent
                }
                // add returns false for a position already present, so true is not repeated while
                // the item stays visible.
                if (isVisible && visiblePositions.add(pos)) {
                    block(child, pos, true)
                } else if (!isVisible && visiblePositions.contains(pos)) {
                    block(child, pos, false)
                    // Removing the position lets the same item report true again later.
                    visiblePositions.remove(pos)
                }
            }
        }
    }
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // With onIdle, checks run only when scrolling settles. In both modes no check runs
            // before the first scroll event.
            if (onIdle && newState == RecyclerView.SCROLL_STATE_IDLE) {
                checkVisibility()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (!onIdle) {
                checkVisibility()
            }
        }
    }
    addOnScrollListener(scrollListener)
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = Unit

        // After detach the scroll listener is gone, and a later reattach does not add it back. The
        // attach listener also removes itself.
        override fun onViewDetachedFromWindow(v: View) {
            removeOnScrollListener(scrollListener)
            removeOnAttachStateChangeListener(this)
        }

    })
}


/**
 * 同 addOnItemVisibilityChangeListener，getLocalVisibleRect 返回 false 时也视为不可见
 */
inline fun RecyclerView.addOnItemVisibilityChangeListener2(
    percent: Float = 0.5f,
    onIdle: Boolean = false,
    crossinline block: (View, Int, Boolean) -> Unit
) {
    val rect = Rect()
    val visiblePositions = mutableSetOf<Int>()
    val checkVisibility = {
        for (idx in 0 until childCount) {
            val child = getChildAt(idx)
            val pos = getChildAdapterPosition(child)
            if (pos != RecyclerView.NO_POSITION) {
                // The same test as the first variant, written out. visibleAreaCurrent is computed
                // from rect even when exposure is false, but then it does not decide the result.
                val exposure = child.getLocalVisibleRect(rect)
                val visibleAreaCurrent = rect.width() * rect.height()
                val visibleAreaExposure = child.width * child.height * percent
                val isVisible: Boolean
                if (exposure && visibleAreaCurrent >= visibleAreaExposure) {
                    isVisible = true
                } else {
                    isVisible = false
                }
                if (isVisible && visiblePositions.add(pos)) {
                    block(child, pos, true)
                } else if (!isVisible && visiblePositions.contains(pos)) {
                    block(child, pos, false)
                    visiblePositions.remove(pos)
                }
            }
        }
    }
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (onIdle && newState == RecyclerView.SCROLL_STATE_IDLE) {
                checkVisibility()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (!onIdle) {
                checkVisibility()
            }
        }
    }
    addOnScrollListener(scrollListener)
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = Unit

        override fun onViewDetachedFromWindow(v: View) {
            removeOnScrollListener(scrollListener)
            removeOnAttachStateChangeListener(this)
        }

    })
}

/**
 * 曝光完成
 * @receiver RecyclerView
 * @param percent Float 1为全部可见 0.5为部分可见 占总布局的50% 以上即可
 * @param block 回调中 View为item布局  Int为当前第几个 Boolean为布局是否可见
 */
inline fun RecyclerView.doExposure(
    percent: Float = 0.5f,
    crossinline block: (View, Int, Boolean) -> Unit
) {
    val rect = Rect()
    // The set starts empty on each call, so the false branch cannot be taken. Each call reports
    // true for every child that meets the threshold.
    val visiblePositions = mutableSetOf<Int>()
    for (idx in 0 until childCount) {
        val child = getChildAt(idx)
        val pos = getChildAdapterPosition(child)
        if (pos != RecyclerView.NO_POSITION) {
            val isVisible = child.getLocalVisibleRect(rect).let {
                it && rect.width() * rect.height() >= child.width * child.height * percent
            }
            if (isVisible && visiblePositions.add(pos)) {
                block(child, pos, true)
            } else if (!isVisible && visiblePositions.contains(pos)) {
                block(child, pos, false)
                visiblePositions.remove(pos)
            }
        }
    }

}

/**
 * 获取当前可见的列表项目的 index
 * */
inline fun RecyclerView.getVisibleItems(
    percent: Float = 1.0f,
    block: (Set<Int>) -> Unit
) {
    // The default percent of 1.0 counts only children whose whole area is visible.
    val rect = Rect()
    val visiblePositions = mutableSetOf<Int>()
    for (idx in 0 until childCount) {
        val child = getChildAt(idx)
        val pos = getChildAdapterPosition(child)
        if (pos != RecyclerView.NO_POSITION) {
            val isVisible = child.getLocalVisibleRect(rect).let {
                it && rect.width() * rect.height() >= child.width * child.height * percent
            }
            if (isVisible) visiblePositions.add(pos)
        }
    }
    // The block runs once per call, even with an empty set.
    block(visiblePositions)
}

/**
 * 嵌套列表的滑动方向冲突处理：手势沿本列表的滑动方向时父布局不拦截，否则交给父布局
 */
fun RecyclerView.addAdjustedDirectionScrollListener() {
    addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
        private var startX = 0f
        private var startY = 0f

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    startX = e.x
                    startY = e.y
                    // At the start of a gesture the parent is told not to intercept, so this list
                    // gets the gesture first.
                    rv.parent?.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = abs(e.x - startX)
                    val dy = abs(e.y - startY)
                    val vertical = rv.layoutManager?.canScrollVertically() == true
                    // Example for a vertical list: a move of dx=30, dy=10 gives false, so the
                    // parent may intercept the mostly horizontal swipe. dy=30, dx=10 keeps it with
                    // the list.
                    rv.parent?.requestDisallowInterceptTouchEvent(if (vertical) dy >= dx else dx >= dy)
                }
            }
            // Returning false never consumes events, so RecyclerView's own scrolling still handles
            // them.
            return false
        }
    })
}
