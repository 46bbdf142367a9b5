package com.welrevan.easyads.utils

import android.util.Log
import com.welrevan.easyads.EasyAdsSdkConfig

/**
 * The offer wall's log; it writes only in debug mode.
 */
object LogUtils {
    fun e(msg: String) {
        if (EasyAdsSdkConfig.debug) Log.e("EasyAds", msg)
    }
}
