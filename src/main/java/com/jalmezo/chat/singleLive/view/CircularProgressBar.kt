/*
 * Draws a horizontal bar with rounded ends whose filled width follows progress against
 * maxProgress. The filled part is shaded with a gradient from #ff0000 to #00ff00, and setting
 * progress triggers a redraw.
 */
package com.jalmezo.chat.singleLive.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import kotlin.ranges.f_2

class CircularProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    var progress = 0
        set(value) {
            field = value
            invalidate()
        }
    private var maxProgress = 10
    private val rect by lazy { RectF() }
    private var progressPaint: Paint = Paint()
    private var backgroundPaint: Paint = Paint()
    private var progressGradient: LinearGradient? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width > 0 && height > 0) {
            // The result of the f_2 calls is treated as a value out of 100: a result of 50 on a
            // 300px-wide view fills 150px.
            val mWidth = 1f * f_2.f(f_2.c(maxProgress, progress), 100) * width / 100
            // The gradient spans only the filled width, so both end colours always show whatever
            // the progress.
            progressGradient = LinearGradient(
                0f, 0f,
                mWidth, height * 1.0F,
                Color.parseColor("#ff0000"), Color.parseColor("#00ff00"),
                Shader.TileMode.CLAMP
            )
            progressPaint.run {
                color = Color.parseColor("#00ff00")
                isAntiAlias = true
                shader = progressGradient
            }
            rect.set(0f, 0f, mWidth, height * 1.0F)
            // A corner radius of half the height makes each end a semicircle.
            canvas.drawRoundRect(rect, rect.height() / 2, rect.height() / 2, progressPaint)
        }
    }
}
