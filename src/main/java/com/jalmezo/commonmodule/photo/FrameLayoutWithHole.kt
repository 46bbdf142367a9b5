package com.jalmezo.commonmodule.photo

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/** Dims the crop page outside the crop frame (width to height as set), with a 3×3 grid inside it when shown. */
class FrameLayoutWithHole @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var scaleHeight = 3
    private var scaleWidth = 2
    private var showCropGrid = true
    private val dim = Paint().apply { color = Color.parseColor("#99000000") }
    private val line = Paint().apply { color = Color.WHITE; strokeWidth = 2f; style = Paint.Style.STROKE }

    init {
        setWillNotDraw(false)
    }

    fun setCropRatio(scaleHeight: Int, scaleWidth: Int) {
        this.scaleHeight = scaleHeight
        this.scaleWidth = scaleWidth
        invalidate()
    }

    fun setShowCropGrid(show: Boolean) {
        showCropGrid = show
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val hole = cropFrame(width, height, scaleWidth, scaleHeight)
        val outside = Path().apply {
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            addRect(hole, Path.Direction.CCW)
        }
        canvas.drawPath(outside, dim)
        canvas.drawRect(hole, line)
        if (showCropGrid) {
            for (i in 1..2) {
                val x = hole.left + hole.width() * i / 3
                val y = hole.top + hole.height() * i / 3
                canvas.drawLine(x, hole.top, x, hole.bottom, line)
                canvas.drawLine(hole.left, y, hole.right, y, line)
            }
        }
    }

    companion object {
        /** The largest frame of ratio scaleWidth:scaleHeight centred in a width × height view. */
        @JvmStatic
        fun cropFrame(width: Int, height: Int, scaleWidth: Int, scaleHeight: Int): RectF {
            var w = width.toFloat()
            var h = w * scaleHeight / scaleWidth
            if (h > height) {
                h = height.toFloat()
                w = h * scaleWidth / scaleHeight
            }
            val left = (width - w) / 2
            val top = (height - h) / 2
            return RectF(left, top, left + w, top + h)
        }
    }
}
