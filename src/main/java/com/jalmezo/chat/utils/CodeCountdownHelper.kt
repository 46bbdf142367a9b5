package com.jalmezo.chat.utils

import android.os.Handler
import android.os.Looper

/**
 * The resend countdown of a verification code, one at a time for the whole app: it calls back on
 * the main thread with the seconds left, once at the start and then each second down to 0. A new
 * countdown (for this or another phone or mail, the key) replaces the running one; reset stops it.
 */
class CodeCountdownHelper private constructor() {
    private val handler = Handler(Looper.getMainLooper())
    private var tick: Runnable? = null

    fun startCountdown(key: String?, seconds: Int, callback: (Int) -> Unit) {
        reset()
        var left = seconds
        val runnable = object : Runnable {
            override fun run() {
                callback(left)
                if (left > 0) {
                    left--
                    handler.postDelayed(this, 1000)
                } else {
                    tick = null
                }
            }
        }
        tick = runnable
        runnable.run()
    }

    fun reset() {
        tick?.let { handler.removeCallbacks(it) }
        tick = null
    }

    companion object {
        private val INSTANCE by lazy { CodeCountdownHelper() }

        @JvmStatic
        fun getInstance(): CodeCountdownHelper = INSTANCE
    }
}
