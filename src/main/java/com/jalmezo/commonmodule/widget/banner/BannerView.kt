package com.jalmezo.commonmodule.widget.banner

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager

/**
 * A pager of banner pages that turns to the next page every [turnInterval] ms once
 * [startTurning] is called (unless auto scroll is off); a looping adapter starts in its middle
 * round so the user can swipe both ways.
 */
class BannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val viewPager: ViewPager = ViewPager(context)
    private val handler = Handler(Looper.getMainLooper())
    private var canAutoScroll = true
    private var turning = false
    var turnInterval = 3000L

    private val turnTask = object : Runnable {
        override fun run() {
            val count = viewPager.adapter?.count ?: 0
            if (turning && count > 1) {
                viewPager.currentItem = (viewPager.currentItem + 1) % count
                handler.postDelayed(this, turnInterval)
            }
        }
    }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setViewPagerAdapter(adapter: ViewPagerAdapter<*>) {
        viewPager.adapter = adapter
        if (adapter.count > adapter.realCount) {
            viewPager.setCurrentItem(adapter.count / 2 - (adapter.count / 2) % adapter.realCount, false)
        }
    }

    fun setCanAutoScroll(canAutoScroll: Boolean) {
        this.canAutoScroll = canAutoScroll
        if (!canAutoScroll) stopTurning()
    }

    /** False keeps the pages from following the finger (taps still reach them). */
    fun setCanManualScroll(canManualScroll: Boolean) {
        viewPager.setOnTouchListener(if (canManualScroll) null else View.OnTouchListener { _, _ -> true })
    }

    fun setCurrentItem(item: Int) {
        viewPager.currentItem = item
    }

    /** Turns back one page; the first page stays. */
    fun showPreItem() {
        if (viewPager.currentItem > 0) viewPager.currentItem = viewPager.currentItem - 1
    }

    /** Turns on one page; the last page stays. */
    fun showNextItem() {
        val count = viewPager.adapter?.count ?: 0
        if (viewPager.currentItem < count - 1) viewPager.currentItem = viewPager.currentItem + 1
    }

    fun startTurning() {
        if (!canAutoScroll) return
        turning = true
        handler.removeCallbacks(turnTask)
        handler.postDelayed(turnTask, turnInterval)
    }

    fun stopTurning() {
        turning = false
        handler.removeCallbacks(turnTask)
    }

    override fun onDetachedFromWindow() {
        stopTurning()
        super.onDetachedFromWindow()
    }
}
