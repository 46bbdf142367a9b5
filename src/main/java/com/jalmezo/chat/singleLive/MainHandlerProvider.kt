/*
 * Holds a private lambda that creates a new main-looper Handler each time it is invoked.
 */
package com.jalmezo.chat.singleLive

import android.os.Handler
import android.os.Looper

private val mainHandlerProvider = {
    Handler(Looper.getMainLooper())
}
