package com.torvenix.facebeauty.utils

import android.os.SystemClock
import com.torvenix.common.utils.CMLogger

/** The photo renderer's frame timer: counts the frames drawn and logs the frame rate once a second. */
class Disposable {
    private var frames = 0
    private var windowStart = 0L

    fun tick() {
        val now = SystemClock.elapsedRealtime()
        if (windowStart == 0L) windowStart = now
        frames++
        if (now - windowStart >= 1000) {
            CMLogger.debug("PhotoRenderer", "fps: " + frames * 1000 / (now - windowStart))
            frames = 0
            windowStart = now
        }
    }
}
