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

        /** A mostly vertical drag on the layout itself: its distance so far, and whether the finger is up. */
        fun onSlidingUpView(distanceY: Float, isActionUp: Boolean) {}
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
    private val clickSide = android.graphics.Rect()
    private var vertical = false

    /** Restores the cleared views (and the state) when started; the room switch runs it for the next room. */
    private val mAnimator: android.animation.ValueAnimator = android.animation.ValueAnimator.ofFloat(1f, 0f).apply {
        duration = 200
        addUpdateListener {
            val base = if (cleared) sign() * width.toFloat() else 0f
            clearViews.forEach { v -> v.translationX = base * (it.animatedValue as Float) }
            alphaViews.forEach { v -> v.alpha = 1f - (it.animatedValue as Float) * (if (cleared) 1f else 0f) }
        }
        addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) {
                cleared = false
                offset = 0f
                layoutViews()
            }
        })
    }

    /** A tap inside this area (layout coordinates) switches between cleared and restored. */
    fun setClickSide(left: Int, right: Int, top: Int, bottom: Int) {
        clickSide.set(left, top, right, bottom)
    }

    fun removeAllClearViews() {
        clearViews.clear()
    }

    fun removeAllAlphaViews() {
        alphaViews.clear()
    }

    fun getmAnimator(): android.animation.Animator = mAnimator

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
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                vertical = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                val dy = ev.y - downY
                if (vertical || (offset == 0f && abs(dy) > touchSlop && abs(dy) > abs(dx))) {
                    vertical = true
                    listener?.onSlidingUpView(dy, false)
                    return true
                }
                offset = if (isToggleDrag(dx)) dx else 0f
                layoutViews()
                listener?.onSliding(abs(offset).toInt())
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (vertical) {
                    vertical = false
                    listener?.onSlidingUpView(ev.y - downY, true)
                    return true
                }
                val tap = abs(ev.x - downX) < touchSlop && abs(ev.y - downY) < touchSlop
                if (tap && ev.actionMasked == MotionEvent.ACTION_UP && clickSide.contains(ev.x.toInt(), ev.y.toInt())) {
                    cleared = !cleared
                    if (cleared) listener?.onCleared() else listener?.onRestored()
                } else if (abs(offset) > width / 3f) {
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
