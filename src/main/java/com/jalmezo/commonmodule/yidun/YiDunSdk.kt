package com.jalmezo.commonmodule.yidun

/**
 * The NetEase Yidun anti-fraud device check whose token and encrypted device id go with logins
 * and registers. Stand-in for the service, which is not here: it has no token and no id to give.
 */
class YiDunSdk private constructor() {
    fun getToken(): String = ""

    fun getEncryptedId(): String = ""

    companion object {
        private val instance = YiDunSdk()

        @JvmStatic
        fun getInstance(): YiDunSdk = instance
    }
}
