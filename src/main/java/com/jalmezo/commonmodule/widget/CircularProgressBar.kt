/*
 * Draws a progress ring: a 10dp, round-capped arc that starts at the top and sweeps
 * counter-clockwise by the progress percentage, coloured with a sweep gradient. onSizeChanged has
 * to run before a useful draw, because it sizes the arc rectangle and builds the gradient around
 * the view's centre; until then the rectangle is empty. Setting progress clamps it to 0..100 and
 * triggers a redraw. The default is 70.
 */
package com.jalmezo.commonmodule.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.util.ScreenUtils

class CircularProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ScreenUtils.dp2px(10f).toFloat() // 设置进度条的高度为 10dp
        strokeCap = Paint.Cap.ROUND // 设置圆角
    }
    private val progressRect = RectF() // 用于绘制弧度的矩形

    // 开始角度的偏移量（角度）
    private val startAngle = -90f // 从顶部开始

    // 当前进度值
    var progress: Int = 70
        set(value) {
            // 设置进度值，范围为 0 到 100
            field = value.coerceIn(0, 100)
            invalidate() // 重新绘制视图
        }

    private var sweepGradient: SweepGradient? = null

    // 定义渐进色，可以根据需求调整
    private val startColor = ContextCompat.getColor(context, R.color.color_vip_red_packet_progress_start_color)
    private val endColor = ContextCompat.getColor(context, R.color.color_vip_red_packet_progress_end_color)


    private fun setupShader() {
        if (width > 0 && height > 0) {
            val centerX = width / 2f
            val centerY = height / 2f

            // The colour stops run start, end, start at 0, 0.5 and 1, so the gradient returns to
            // the start colour at its seam. A sweep gradient begins at the 3 o'clock direction, so
            // that is where the seam lies.
            sweepGradient = SweepGradient(
                centerX,
                centerY,
                intArrayOf(startColor, endColor,startColor),
                floatArrayOf(0f, 0.5f,1f)
            )

            progressPaint.shader = sweepGradient
        }
    }



    /**
     * The negative sweep runs counter-clockwise from -90 degrees. For example, progress 25 gives
     * -90 degrees, and the arc ends at 9 o'clock.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 计算需要绘制的角度
        val sweepAngle = (progress / 100f) * -360f // 逆时针方向
        // 绘制进度条
        canvas.drawArc(progressRect, startAngle, sweepAngle, false, progressPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Insetting by half the stroke keeps the whole stroke inside the view; a 30px stroke is
        // inset 15px on each side. A non-square view gives an oval ring.
        val padding = progressPaint.strokeWidth / 2
        progressRect.set(padding, padding, w - padding, h - padding) // 设置矩形边界
        setupShader() // 当视图大小变化时重新设置渐变色
    }

    // 方法用于设置进度
    fun setProgressValue(value: Int) {
        // Goes through the progress setter, so the clamp and the redraw both apply.
        progress = value
    }
}
