package com.jalmezo.commonmodule.widget.indicator

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A row of dots under a ViewPager, one per page, the current one solid white. Registered with the
 * pager's adapter through dataSetObserver, it follows a change of the page count.
 */
class CircleIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val radius = 3f * resources.displayMetrics.density
    private val gap = 6f * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var viewPager: ViewPager? = null
    private var count = 0
    private var selected = 0

    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            selected = position
            invalidate()
        }
    }

    val dataSetObserver: DataSetObserver = object : DataSetObserver() {
        override fun onChanged() {
            count = viewPager?.adapter?.count ?: 0
            selected = viewPager?.currentItem ?: 0
            invalidate()
        }
    }

    fun setViewPager(viewPager: ViewPager) {
        this.viewPager?.removeOnPageChangeListener(pageListener)
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(pageListener)
        dataSetObserver.onChanged()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (count <= 0) return
        val total = count * 2 * radius + (count - 1) * gap
        var x = (width - total) / 2 + radius
        for (i in 0 until count) {
            paint.color = if (i == selected) Color.WHITE else Color.argb(102, 255, 255, 255)
            canvas.drawCircle(x, height / 2f, radius, paint)
            x += 2 * radius + gap
        }
    }
}
