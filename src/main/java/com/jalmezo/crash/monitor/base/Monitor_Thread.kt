/*
 * Runs a block off the main thread, either at once or after a delay counted on the main looper.
 */
package com.jalmezo.crash.monitor.base

import android.os.Handler
import android.os.Looper
import kotlin.concurrent.thread

private val mainHandler = Handler(Looper.getMainLooper())

fun async(delay: Long = 0L, block: () -> Unit) {
    // A nonzero delay only postpones the dispatch on the main handler. The block itself still runs
    // on the executor or on a new thread.
    if (delay != 0L) {
        mainHandler.postDelayed({
            val singleThreadExecutor = MonitorManager.commonConfig.executor
            // The executor factory is invoked on every dispatch. If it or its result is null,
            // future stays null and a new thread is used instead.
            val future = singleThreadExecutor?.invoke()?.submit {
                block()
            }
            // No executor configured: run on a new thread
            if (future == null) {
                thread {
                    block()
                }
            }
        }, delay)
    } else {
        val singleThreadExecutor = MonitorManager.commonConfig.executor
        val future = singleThreadExecutor?.invoke()?.submit {
            block()
        }
        if (future == null) {
            thread {
                block()
            }
        }
    }
}
