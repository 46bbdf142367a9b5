/*
 * Draws a pill-shaped toggle switch. Its track colour, sliding white knob and icon all come from
 * one progress value between 0 and 1. Construction reads the styled attributes and sets progress
 * from the initial checked state. setChecked either animates progress with a ValueAnimator or sets
 * it at once, and invalidates so onDraw repaints; then it notifies the listener. Releasing a touch
 * on an enabled view toggles the state.
 */
package com.jalmezo.commonmodule.widget.check

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator

import com.jalmezo.commonmodule.R

class ImageSwitchButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private var checkedBgColor = Color.parseColor("#9B44FD") // 紫色
    private var uncheckedBgColor = Color.parseColor("#C6C3CC") // 灰色
    private var checkedIcon: Drawable? = null
    private  var uncheckedIcon: Drawable? = null
    private var animDuration = 250L

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val argbEvaluator = ArgbEvaluator()

    /**
     * Shared with onDraw and kept apart from isChecked, so the drawing can trail the state while
     * an animation runs.
     */
    private var progress = 0f // 0=unchecked, 1=checked

    var isChecked: Boolean = false
        private set

    private var onCheckedChangeListener: OnCheckedChangeListener? = null

    interface OnCheckedChangeListener {
        fun onCheckedChanged(button: ImageSwitchButton, isChecked: Boolean)
    }

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ImageSwitchButton)
        checkedBgColor = ta.getColor(R.styleable.ImageSwitchButton_isb_checked_bg_color, checkedBgColor)
        uncheckedBgColor = ta.getColor(R.styleable.ImageSwitchButton_isb_unchecked_bg_color, uncheckedBgColor)
        checkedIcon = ta.getDrawable(R.styleable.ImageSwitchButton_isb_checked_icon)
        uncheckedIcon = ta.getDrawable(R.styleable.ImageSwitchButton_isb_unchecked_icon)
        animDuration = ta.getInt(R.styleable.ImageSwitchButton_isb_anim_duration, 250).toLong()
        // The initial state is set before any listener can be attached, so no callback fires for
        // it.
        isChecked = ta.getBoolean(R.styleable.ImageSwitchButton_android_checked, false)
        ta.recycle()

        progress = if(isChecked) 1f else 0f
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        // A corner radius of half the height rounds both ends of the track fully.
        val radius = h / 2f

        // 背景插值
        val bgColor = argbEvaluator.evaluate(progress, uncheckedBgColor, checkedBgColor) as Int
        paint.color = bgColor
        paint.style = Paint.Style.FILL
        canvas.drawRoundRect(0f, 0f, w, h, radius, radius, paint)

        // 小圆移动
        val padding = h * 0.1f
        // With h = 40, padding is 4 and circleRadius is 16, so the knob centre moves from startX =
        // 20 to endX = w - 20 as progress goes from 0 to 1.
        val circleRadius = (h - 2 * padding) / 2f
        val startX = padding + circleRadius
        val endX = w - padding - circleRadius
        val currentX = startX + (endX- startX) * progress

        paint.color = Color.WHITE
        canvas.drawCircle(currentX, h / 2f, circleRadius, paint)

        // 图标
        val icon = if (progress > 0.5f) checkedIcon else uncheckedIcon
        // The icon switches at the halfway point rather than fading. A null drawable leaves the
        // knob plain.
        icon?.let {
            // The icon measures 1.2 times the knob radius, which is 60% of the knob's diameter,
            // and is centred on the knob.
            val iconSize = (circleRadius * 1.2f).toInt()
            val left = (currentX - iconSize / 2f).toInt()
            val top = (h / 2f - iconSize / 2f).toInt()
            it.setBounds(left, top, left + iconSize, top + iconSize)
            it.draw(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wMode = MeasureSpec.getMode(widthMeasureSpec)
        val wSize = MeasureSpec.getSize(widthMeasureSpec)
        val hMode = MeasureSpec.getMode(heightMeasureSpec)
        val hSize = MeasureSpec.getSize(heightMeasureSpec)

        // Every mode other than EXACTLY, including AT_MOST, falls back to 100 px and ignores the
        // offered size.
        val width = if (wMode == MeasureSpec.EXACTLY) wSize else 100
        // With width 100 this gives 62.5, which truncates to 62.
        val height = if (hMode == MeasureSpec.EXACTLY) hSize else (width * 0.625f).toInt() // 长宽比 1.6

        setMeasuredDimension(width, height)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false lets a disabled switch pass touches on to its parent.
        if (!isEnabled) return false
        // Returning true for ACTION_DOWN is what makes the later ACTION_UP reach this view.
        if (event.action == MotionEvent.ACTION_UP) {
            toggle()
        }
        return true
    }

    fun setChecked(checked: Boolean, animate: Boolean = true) {
        // A call with the current state does nothing, so it starts no animation and fires no
        // callback.
        if (isChecked == checked) return
        isChecked = checked
        if (animate) {
            // Starting from the current progress keeps the knob from jumping when the animation
            // begins.
            val start = progress
            val end = if (checked) 1f else 0f
            ValueAnimator.ofFloat(start, end).apply {
                duration = animDuration
                interpolator = DecelerateInterpolator()
                addUpdateListener {
                    progress = it.animatedValue as Float
                    invalidate()
                }
                start()
            }
        } else {
            progress = if (checked) 1f else 0f
            invalidate()
        }
        // The listener runs at once with the new state, before any animation finishes.
        onCheckedChangeListener?.onCheckedChanged(this, checked)
    }

    fun setOnCheckedChangeListener(onCheckedChangeListener: OnCheckedChangeListener?) {
        this.onCheckedChangeListener = onCheckedChangeListener
    }

    fun toggle() {
        // This animates, because animate defaults to true.
        setChecked(!isChecked)
    }
}
