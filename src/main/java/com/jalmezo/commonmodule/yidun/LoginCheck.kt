package com.jalmezo.commonmodule.yidun

/**
 * The drag check shown before a login or a register is sent. Stand-in for the NetEase Yidun
 * captcha service, which is not here: a check passes at once, and stays passed for the process.
 */
object LoginCheck {
    @JvmStatic
    var isPassed = false
        private set

    @JvmStatic
    fun check(callback: LoginCheckCallback) {
        isPassed = true
        callback.onSuccess()
    }
}
