package com.jalmezo.commonmodule.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Ring that fills clockwise from the top with progress, 0 to 100 (a ProgressBar, so the bindings that
 * type it as one take it).
 */
class CircularProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val oval = RectF()

    @Synchronized
    override fun setProgress(progress: Int) {
        super.setProgress(progress.coerceIn(0, 100))
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val stroke = minOf(width, height) / 10f
        paint.strokeWidth = stroke
        oval.set(stroke / 2, stroke / 2, width - stroke / 2, height - stroke / 2)
        paint.color = 0x40FFFFFF
        canvas.drawArc(oval, 0f, 360f, false, paint)
        paint.color = 0xFFFFFFFF.toInt()
        canvas.drawArc(oval, -90f, progress * 3.6f, false, paint)
    }
}
