package com.jalmezo.commonmodule.yidun

/** Told when the person at the screen has passed the login check. */
interface LoginCheckCallback {
    fun onSuccess()
}
