package com.jalmezo.chat.utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * The resend countdown of a verification code, kept per account (phone number or e-mail address):
 * start ticks the seconds left down to 0 on the main thread, once a second. Starting again for the
 * same account while its countdown runs hands the running one to the new callback instead of
 * restarting it, so leaving and reopening a page keeps the time; reset stops it.
 */
class CodeCountdownHelper private constructor() {
    private var key: String? = null
    private var endAt = 0L
    private var ticker: Disposable? = null

    fun start(account: String?, seconds: Int, onTick: (Int) -> Unit) {
        val now = System.currentTimeMillis()
        if (account != key || now >= endAt) {
            key = account
            endAt = now + seconds * 1000L
        }
        ticker?.dispose()
        val left = ((endAt - now + 999) / 1000).toInt()
        ticker = Observable.intervalRange(0, left + 1L, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onTick(left - it.toInt()) }
    }

    fun reset() {
        ticker?.dispose()
        ticker = null
        key = null
        endAt = 0L
    }

    companion object {
        private val INSTANCE = CodeCountdownHelper()

        @JvmStatic
        fun getInstance(): CodeCountdownHelper = INSTANCE
    }
}
