/*
 * Shows a countdown. startCountDown stores the remaining value and a listener, then a
 * java.util.Timer fires every second on a background thread and posts tick() to the UI thread.
 * tick() decrements the value, notifies the listener and redraws the text until zero is reached. A
 * new start with a positive value cancels any running timer first.
 */
package com.jalmezo.commonmodule.limitedgift.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.jalmezo.commonmodule.util.TimeUtil
import java.util.Timer
import java.util.TimerTask

class CountDownTimeTextView : AppCompatTextView {

    private var timer: Timer? = null
    private var remainingMillis: Long = 0
    private var tickListener: ((Long) -> Unit)? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun startCountDown(
        millisInFuture: Long,
        listener: ((Long) -> Unit)? = null
    ) {
        remainingMillis = millisInFuture
        tickListener = listener

        // With zero or negative input no timer starts and the text is left unchanged, though the
        // listener is still replaced.
        if (remainingMillis > 0) {
            text = TimeUtil.convertLimitedGiftCountDownTimeInGiftBoard(remainingMillis)

            timer?.cancel()

            timer = Timer().apply {
                // The first tick comes after one second, then one every second; post() moves the
                // work to the main thread because views must not be touched from the timer thread.
                scheduleAtFixedRate(object : TimerTask() {
                    override fun run() {
                        post {
                            tick()
                        }
                    }
                }, 1000, 1000) // 1秒间隔
            }
        }
    }

    private fun tick() {
        if (remainingMillis > 0) {
            visibility = VISIBLE
            // The value drops by one per tick, so 3 becomes 2, 1, 0 over three seconds; at 0 the
            // text shows zeros and the timer stops.
            remainingMillis -= 1
            tickListener?.invoke(remainingMillis)

            // 更新 TextView 的显示
            if (remainingMillis == 0L) {
                showZeroTime()
                stopTimer()
            } else {
                text = TimeUtil.convertLimitedGiftCountDownTimeInGiftBoard(remainingMillis)
            }
        } else {
            showZeroTime()
        }
    }

    fun showZeroTime() {
        text =  "00:00:00"
    }

    fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.cancel()
    }
}
