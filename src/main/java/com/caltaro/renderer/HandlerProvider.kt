/*
 * Creates a new Handler bound to the main looper on each call, for posting work to the UI thread.
 */
package com.caltaro.renderer

import android.os.Handler
import android.os.Looper

internal object HandlerProvider : () -> Handler {
    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
