package com.welrevan.easyads.utils

import android.os.CountDownTimer

/**
 * Counts down from millisInFuture, telling the handler each second and at the end.
 */
class CustomCountDownTimer(millisInFuture: Long, private val handler: ICountDownHandler) {
    private val timer = object : CountDownTimer(millisInFuture, 1000) {
        override fun onTick(millisUntilFinished: Long) = handler.onTicker(millisUntilFinished)
        override fun onFinish() = handler.onFinish()
    }

    fun start() {
        timer.start()
    }

    fun cancel() {
        timer.cancel()
    }

    interface ICountDownHandler {
        fun onTicker(millisUntilFinished: Long)
        fun onFinish()
    }
}
