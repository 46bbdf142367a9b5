/*
 * Lazily creates a single Handler bound to the main looper on first access.
 */
package com.jalmezo.chat.singleLive

import android.os.Handler
import android.os.Looper

private val delayTopWheelShowHandler by lazy { Handler(Looper.getMainLooper()) }
