package com.jalmezo.commonmodule.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The letter side bar of an indexed list: one row per distinct navigator (in the order given), the
 * focused one highlighted. Touching or dragging over it reports the letter under the finger.
 */
class IndexBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    interface OnTouchingLetterChangeListener {
        fun onTouchingLetterChanged(letter: String)

        fun onTouchingStart(letter: String) {}

        fun onTouchingEnd(letter: String) {}
    }

    private val navigators = ArrayList<String>()
    private var focusIndex = ""
    private var touchedLetter: String? = null
    private var listener: OnTouchingLetterChangeListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 11f * resources.displayMetrics.scaledDensity
    }

    fun setNavigators(list: List<String>) {
        navigators.clear()
        navigators.addAll(LinkedHashSet(list))
    }

    fun setmFocusIndex(letter: String) {
        focusIndex = letter
        invalidate()
    }

    fun setOnTouchingLetterChangedListener(listener: OnTouchingLetterChangeListener?) {
        this.listener = listener
    }

    private fun rowHeight(): Float = if (navigators.isEmpty()) 0f else height.toFloat() / navigators.size

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val row = rowHeight()
        navigators.forEachIndexed { i, letter ->
            paint.color = if (letter == focusIndex) Color.rgb(122, 92, 250) else Color.rgb(102, 102, 102)
            paint.isFakeBoldText = letter == focusIndex
            canvas.drawText(letter, width / 2f, row * i + row / 2 - (paint.ascent() + paint.descent()) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (navigators.isEmpty()) return super.onTouchEvent(event)
        val letter = navigators[(event.y / rowHeight()).toInt().coerceIn(0, navigators.size - 1)]
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                listener?.onTouchingStart(letter)
                changeTo(letter)
            }
            MotionEvent.ACTION_MOVE -> changeTo(letter)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touchedLetter = null
                listener?.onTouchingEnd(letter)
            }
        }
        return true
    }

    private fun changeTo(letter: String) {
        if (letter == touchedLetter) return
        touchedLetter = letter
        focusIndex = letter
        invalidate()
        listener?.onTouchingLetterChanged(letter)
    }
}
