package com.jalmezo.commonmodule.util.countdowntask

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View

/**
 * One view's count-down: ticks at once and then every interval ms on the main thread with the time left,
 * and calls onFinish once the end time is reached.
 */
class CountDownTimers(
    private val view: View,
    private val endTime: Long,
    private val interval: Long,
    private val listener: OnCountDownListener,
) {

    interface OnCountDownListener {
        fun onTick(view: View, millisUntilFinished: Long)

        fun onFinish(view: View)
    }

    private val handler = Handler(Looper.getMainLooper())

    private val tick = object : Runnable {
        override fun run() {
            val left = endTime - SystemClock.elapsedRealtime()
            if (left <= 0) {
                listener.onFinish(view)
                return
            }
            listener.onTick(view, left)
            handler.postDelayed(this, minOf(interval, left))
        }
    }

    fun start() {
        tick.run()
    }

    fun cancel() {
        handler.removeCallbacks(tick)
    }
}
