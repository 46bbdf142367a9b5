package com.welrevan.easyads.widget.banner

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

/**
 * One dot a banner; the current banner's dot is white, the others grey.
 */
class AdBannerIndicator(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var pager: ViewPager? = null
    private var listener: ViewPager.OnPageChangeListener? = null

    fun setupWithViewPager(viewPager: ViewPager, count: Int) {
        removeAllViews()
        listener?.let { pager?.removeOnPageChangeListener(it) }
        val size = (6 * resources.displayMetrics.density).toInt()
        repeat(count) {
            val dot = View(context)
            dot.background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
            addView(dot, LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) })
        }
        select(viewPager.currentItem % count.coerceAtLeast(1))
        val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position % count.coerceAtLeast(1))
        }
        viewPager.addOnPageChangeListener(pageListener)
        pager = viewPager
        listener = pageListener
    }

    private fun select(index: Int) {
        for (i in 0 until childCount) {
            (getChildAt(i).background as GradientDrawable).setColor(if (i == index) 0xFFFFFFFF.toInt() else 0x80888888.toInt())
        }
    }
}
