package com.jalmezo.commonmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Swiping across the screen in slideDirection slides the clear views out of sight and fades the
 * alpha views; swiping back brings them again. A swipe past a third of the width switches the
 * state, a shorter one snaps back. setIfOpenClear(false) turns the swipe off.
 */
class ClearScreenLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    enum class SlideDirection { LEFT, RIGHT }

    enum class OnState { OPEN, CLOSE }

    interface OnSlideClearListener {
        fun onCleared()

        fun onRestored()

        fun onSliding(distance: Int)
    }

    private val clearViews = mutableListOf<View>()
    private val alphaViews = mutableListOf<View>()
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var direction = SlideDirection.RIGHT
    private var listener: OnSlideClearListener? = null
    private var openClear = true
    private var cleared = false
    private var downX = 0f
    private var downY = 0f
    private var offset = 0f

    fun addClearViews(vararg views: View?) {
        views.filterNotNull().forEach { if (!clearViews.contains(it)) clearViews.add(it) }
    }

    fun addAlphaViews(view: View) {
        if (!alphaViews.contains(view)) alphaViews.add(view)
    }

    fun setSlideDirection(direction: SlideDirection) {
        this.direction = direction
    }

    fun setOnSlideListener(listener: OnSlideClearListener?) {
        this.listener = listener
    }

    fun setIfOpenClear(open: Boolean) {
        openClear = open
    }

    /** +1 when clearing moves views to the right, -1 when to the left. */
    private fun sign() = if (direction == SlideDirection.RIGHT) 1 else -1

    /** Whether a drag by dx goes the way that changes the current state. */
    private fun isToggleDrag(dx: Float) = dx * sign() * (if (cleared) -1 else 1) > 0

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                return openClear && abs(dx) > touchSlop && abs(dx) > abs(ev.y - downY) && isToggleDrag(dx)
            }
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!openClear) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = ev.x
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                offset = if (isToggleDrag(dx)) dx else 0f
                layoutViews()
                listener?.onSliding(abs(offset).toInt())
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (abs(offset) > width / 3f) {
                    cleared = !cleared
                    if (cleared) listener?.onCleared() else listener?.onRestored()
                }
                offset = 0f
                layoutViews()
            }
        }
        return true
    }

    private fun layoutViews() {
        val base = if (cleared) sign() * width.toFloat() else 0f
        val translation = base + offset
        clearViews.forEach { it.translationX = translation }
        val alpha = if (width == 0) 1f else 1f - abs(translation) / width
        alphaViews.forEach { it.alpha = alpha }
    }
}
