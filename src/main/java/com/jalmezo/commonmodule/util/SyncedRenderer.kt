package com.jalmezo.commonmodule.util

import android.view.Choreographer

class SyncedRenderer(val doFrame: (SyncedRenderer, frameTimeNanos: Long) -> Unit) {

    private var callback: (Long) -> Unit = {/*Do Nothing*/}

    fun start() {
        // Re-posts itself after every frame, so doFrame runs once per vsync until stop().
        callback = { time ->
            doFrame(this, time)
            Choreographer.getInstance().postFrameCallback(callback)
        }
        Choreographer.getInstance().postFrameCallback(callback)
    }

    fun stop() {
        Choreographer.getInstance().removeFrameCallback(callback)
        callback = {/*Do Nothing*/}
    }
}
