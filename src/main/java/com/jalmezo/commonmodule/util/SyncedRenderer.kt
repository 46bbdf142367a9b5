/*
 * Runs a per-frame loop on Choreographer: start installs a callback that calls doFrame and posts
 * itself again, and stop removes the pending post and restores a no-op.
 */
package com.jalmezo.commonmodule.util

import android.view.Choreographer

class SyncedRenderer(val doFrame: (SyncedRenderer, frameTimeNanos: Long) -> Unit) {

    private var callback: (Long) -> Unit = {/*Do Nothing*/}
    private val frameCallback = Choreographer.FrameCallback { time -> callback(time) }

    fun start() {
        callback = { time ->
            doFrame(this, time)
            Choreographer.getInstance().postFrameCallback(frameCallback)
        }
        Choreographer.getInstance().postFrameCallback(frameCallback)
    }

    fun stop() {
        Choreographer.getInstance().removeFrameCallback(frameCallback)
        // This matters when doFrame calls stop itself: the post that follows then reaches this
        // no-op, and the loop ends.
        callback = {/*Do Nothing*/}
    }
}
