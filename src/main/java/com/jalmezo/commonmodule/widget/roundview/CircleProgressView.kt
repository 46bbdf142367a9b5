package com.jalmezo.commonmodule.widget.roundview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.abs
import kotlin.math.min

/**
 * A ring that fills clockwise from the top in proportion to [value], a percentage whose sign gives
 * the direction (the auto-accept countdown sets -100..0, the face check 0..100).
 */
class CircleProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val strokeWidth = 3f * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = this@CircleProgressView.strokeWidth
        color = Color.WHITE
    }
    private val oval = RectF()

    var value: Float = 0f
        set(v) {
            field = v.coerceIn(-100f, 100f)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = strokeWidth / 2
        val size = min(width, height).toFloat()
        oval.set(half, half, size - half, size - half)
        canvas.drawArc(oval, -90f, (if (value < 0) -1 else 1) * abs(value) * 3.6f, false, paint)
    }
}
