package com.jalmezo.commonmodule.util.countdowntask

import android.os.SystemClock
import android.view.View

/**
 * Runs one count-down per view, each to an end time on the elapsedRealtime() clock; a new count-down on a
 * view replaces the old one. cancel() stops them all (on leaving the page), cancel(view) one (a recycled row).
 */
class CountDownTask private constructor() {

    private val timers = HashMap<View, CountDownTimers>()

    fun until(view: View, endTime: Long, interval: Long, listener: CountDownTimers.OnCountDownListener): CountDownTask {
        cancel(view)
        val timer = CountDownTimers(view, endTime, interval, listener)
        timers[view] = timer
        timer.start()
        return this
    }

    fun cancel(view: View) {
        timers.remove(view)?.cancel()
    }

    fun cancel() {
        timers.values.forEach { it.cancel() }
        timers.clear()
    }

    companion object {
        @JvmStatic
        fun create(): CountDownTask = CountDownTask()

        @JvmStatic
        fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()
    }
}
