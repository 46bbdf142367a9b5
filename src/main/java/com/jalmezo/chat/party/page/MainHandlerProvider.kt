/*
 * Creates a new Handler bound to the main looper on every call.
 */
package com.jalmezo.chat.party.page

import android.os.Handler
import android.os.Looper

private object MainHandlerProvider : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
