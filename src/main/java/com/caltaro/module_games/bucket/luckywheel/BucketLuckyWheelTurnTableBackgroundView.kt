/*
 * Draws a round selector split into seven wedges and switches each wedge on or off when it is
 * tapped. Wedges are measured clockwise from the top of the view, starting 0.5° past it; their
 * sweeps add up to 360°. The same boundaries are used to draw the wedges and to find the tapped
 * wedge. mAnglesStatus holds the on/off state for each wedge and is read by onDraw. Only taps
 * reported through toggleAngle reach the listener. In filter mode, touches call onFilterTapped
 * instead of changing any wedge.
 */
package com.caltaro.module_games.bucket.luckywheel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.sqrt
import kotlin.random.Random

class BucketLuckyWheelTurnTableBackgroundView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    interface AngleListener {
        fun onAngleToggled(index: Int, isOpen: Boolean)

        fun onFilterTapped()
    }

    private val paint by lazy {
        Paint().apply {
        }
    }
    private val bounds = RectF()
    /**
     * Sweeps of the seven wedges in degrees. Their running totals put the boundaries at 0.5, 28.2,
     * 63.2, 106.4, 157.4, 213.8, 280.8 and 360.5.
     */
    private var angleSweeps = floatArrayOf(27.7f, 35.0f,43.2f, 51.0f,56.4f, 67.0f,79.7f)

    /**
     * Maps a slot index 0 to 27 to a wedge index in mirrored order (0,0,1,1 ... 6,6,6,6 ...
     * 1,1,0,0). An index outside 0 to 27 throws.
     */
    private val angleRangeIndex = intArrayOf(0,0,1,1, 2,2, 3,3, 4,4, 5,5, 6,6, 6,6, 5,5,4,4, 3,3, 2,2, 1,1, 0,0)

    /**
     * Each pair is a start angle and a width. Every resulting interval lies inside its wedge with
     * some margin; for example, wedge 2 spans 63.2 to 106.4 and its interval is 65.3 to 102.5.
     */
    private val angleRandomRange = arrayListOf(
        Pair(2.5,21.7), Pair(30.30,29.0), Pair(65.3,37.2),
        Pair(110.5,41.0), Pair(161.500,44.4), Pair(217.9,55.0),
        Pair(286.9,66.7)
    )
    var mAnglesStatus: BooleanArray = booleanArrayOf(false, false, false, false, false, false, false) // 初始状态
    private val startAngle = 0.5f
    /**
     * Radius of the inner circle that ignores taps, compared directly with the touch distance in
     * pixels.
     */
    private val innerRadius = 71f
    private var listener: AngleListener? = null
    private var filterEnabled = false
    private var enabled = true

    fun setListener(listener: AngleListener) {
        this.listener = listener
    }

    /**
     * Returns the start of the matching interval plus a uniform random offset below its width. For
     * example, index 4 maps to wedge 2 and yields a value from 65.3 up to, but not including,
     * 102.5.
     */
    fun randomAngleInRange(index:Int): Float{
        val angleRangeIndex = angleRangeIndex[index]
        val angleRandomRange = angleRandomRange[angleRangeIndex]
        val random = Random.nextDouble(0.0,angleRandomRange.second)
        return (random + angleRandomRange.first).toFloat()
    }

    fun hasSelectedAngle(): Boolean {
        return mAnglesStatus.any { it }
    }

    /**
     * Flips every wedge and redraws without telling the listener.
     */
    fun invertAngles() { // 反选功能
        mAnglesStatus.forEachIndexed { index, status -> mAnglesStatus[index] = !status }
        invalidate()
    }

    fun isFilterEnabled():Boolean{
        return filterEnabled
    }

    /**
     * Unlike invertAngles, this reports the wedge's new state to the listener.
     */
    private fun toggleAngle(index: Int) {
        mAnglesStatus[index] = !mAnglesStatus[index]
        listener?.let {
            val isOpen = mAnglesStatus[index]
            it.onAngleToggled(index, isOpen)
        }


    }

    /**
     * Replaces the state array with a new all-false one instead of clearing it in place.
     */
    fun resetAnglesStatus() {
        mAnglesStatus = BooleanArray(7) // 初始状态
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The canvas measures 0° at three o'clock, so subtracting 90 moves the first wedge to the
        // top; wedges are drawn as filled slices, and only the ones switched on.
        var currentStart = startAngle - 90f
        for (i in 0..6) {
            val sweep = angleSweeps[i]
            if (mAnglesStatus[i]) {
                canvas.drawArc(bounds, currentStart, sweep, true, paint)
            }
            currentStart += sweep
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds.set(0f, 0f, w.toFloat(), h.toFloat())
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // When disabled, or in filter mode, touches fall through to the default handling and no
        // wedge changes.
        if (!enabled) return super.onTouchEvent(event)

        if (filterEnabled) {
            // Fires for each touch event delivered while filter mode is on, not only on press.
            listener?.onFilterTapped()
            return super.onTouchEvent(event)
        }

        if (event.action == MotionEvent.ACTION_DOWN) {
            val x = event.x
            val y = event.y
            val centerX = bounds.centerX()
            val centerY = bounds.centerY()

            // 计算点击位置到中心的距离
            val dx = x - centerX
            val dy = y - centerY
            val distance = sqrt(dx * dx + dy * dy)

            // 如果点击在内切圆内，不触发任何操作
            if (distance <= innerRadius) {
                return super.onTouchEvent(event)
            }

            // 计算角度
            val angle = Math.toDegrees(atan2(dy.toDouble(), dx.toDouble())).let {
                (it + 360 + 90) % 360 // 转换为0-360度范围
            }

            // 修正起始角度，考虑第一个扇形从startAngle开始
            var currentStart = startAngle
            // Uses the same running boundaries as onDraw. For example, a tap directly right of the
            // center is at 90°, which falls in wedge 2 (63.2 to 106.4). A tap between 0° and 0.5°
            // falls in no wedge.
            for (i in 0..6) {
                val sweep = angleSweeps[i]
                if (angle >= currentStart && angle < currentStart + sweep) {
                    toggleAngle(i)
                    invalidate()
                    break
                }
                currentStart += sweep
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Keeps a private copy of the enabled state, which onTouchEvent checks.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        this.enabled = enabled
    }

    /**
     * setFilterEnable and setNeedFilter both set the same filter flag.
     */
    fun setFilterEnable(filter:Boolean){
        filterEnabled = filter
    }
    fun setNeedFilter(filter:Boolean){
        filterEnabled = filter
    }
}
