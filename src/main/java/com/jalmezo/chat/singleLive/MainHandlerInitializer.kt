/*
 * Each call creates a new Handler bound to the main thread's Looper.
 */
package com.jalmezo.chat.singleLive

import android.os.Handler
import android.os.Looper

internal object MainHandlerInitializer : Function0<Handler> {
    override fun invoke() = Handler(Looper.getMainLooper())
}
