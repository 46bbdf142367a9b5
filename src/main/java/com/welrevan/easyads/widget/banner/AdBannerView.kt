package com.welrevan.easyads.widget.banner

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager

/**
 * The top banner: a pager that, once turning, moves to the next banner every 3 seconds.
 */
class AdBannerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val viewPager = ViewPager(context)
    private val handler = Handler(Looper.getMainLooper())
    private val turn = object : Runnable {
        override fun run() {
            val adapter = viewPager.adapter ?: return
            if (adapter.count > 1) viewPager.currentItem = (viewPager.currentItem + 1) % adapter.count
            handler.postDelayed(this, TURN_MILLIS)
        }
    }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setViewPagerAdapter(adapter: AdViewPagerAdapter<*>) {
        viewPager.adapter = adapter
        // A looping banner starts in the middle, so it can be swiped both ways.
        if (adapter.loop && adapter.realCount > 0) viewPager.currentItem = adapter.count / 2 / adapter.realCount * adapter.realCount
    }

    fun startTurning() {
        handler.removeCallbacks(turn)
        handler.postDelayed(turn, TURN_MILLIS)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacks(turn)
    }

    companion object {
        private const val TURN_MILLIS = 3000L
    }
}
