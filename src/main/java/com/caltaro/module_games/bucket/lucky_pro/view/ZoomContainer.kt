/*
 * Draws its children scaled from the top-left corner and divides touch coordinates by the same
 * factor, so hit-testing matches what is drawn. Setting scaleFactor forces a redraw. The first
 * child is measured with no limits, so it keeps its natural size whatever the container's size is.
 */
package com.caltaro.module_games.bucket.lucky_pro.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

open class ZoomContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    var scaleFactor = 1.0f
        set(value) {
            field = value
            invalidate()
        }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        // With the pivot at the origin, a factor of 0.5 draws a 400px child as 200px, anchored at
        // the left and top edges.
        canvas.scale(scaleFactor, scaleFactor, 0f, 0f)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    // Map touch coordinates back into the unscaled child space
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.x
        val y = ev.y
        // A touch at x=100 with a factor of 0.5 reaches the children at x=200.
        ev.setLocation(x / scaleFactor, y / scaleFactor)
        val handled = super.dispatchTouchEvent(ev)
        // Puts back the original coordinates so the caller sees the event unchanged after
        // dispatch.
        ev.setLocation(x, y)
        return handled
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Only the first child is measured again. The container keeps the size that
        // super.onMeasure gave it.
        getChildAt(0)?.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
    }

}
