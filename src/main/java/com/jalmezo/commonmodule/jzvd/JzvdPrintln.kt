package com.jalmezo.commonmodule.jzvd

import android.util.Log

/** The video player's debug log: one line under the tag JZVD. */
object JzvdPrintln {
    @JvmStatic
    fun doPrintln(msg: String?) {
        Log.d("JZVD", msg ?: "")
    }
}
