package com.jalmezo.commonmodule.widget.banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/** A row of dots, one per real page of a pager, the current one drawn solid white. */
class CircleIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val radius = 3f * resources.displayMetrics.density
    private val gap = 6f * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var count = 0
    private var selected = 0

    fun setupWithViewPager(viewPager: ViewPager, realCount: Int) {
        count = realCount
        selected = if (realCount > 0) viewPager.currentItem % realCount else 0
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selected = if (count > 0) position % count else 0
                invalidate()
            }
        })
        invalidate()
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
