/*
 * Each call creates a new Handler bound to the main thread's Looper.
 */
package com.jalmezo.chat.party.page

import android.os.Handler
import android.os.Looper

internal object MainHandlerProvider : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
