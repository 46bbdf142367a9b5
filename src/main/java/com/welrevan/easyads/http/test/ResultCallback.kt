/*
 * Turns OkHttp callbacks into main-thread events. A response is parsed on the calling thread by
 * onHandleResponse, then success or failure is posted to the main looper, followed by onFinish.
 * OkHttpUtil calls onHandleStart first, then either onResponse or onHandleFailure.
 */
package com.welrevan.easyads.http.test

import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Response

abstract class ResultCallback<T> {

    abstract fun onHandleResponse(call: Call?, response: Response?): T

    abstract fun onSuccess(call: Call?, response: T)

    abstract fun onFailure(call: Call?, exception: Exception?)

    abstract fun onStart()

    abstract fun onFinish()

    abstract fun onProgress(current: Long, total: Long)

    fun onResponse(call: Call?, response: Response) {
        // This runs off the main thread, so heavy parsing belongs here rather than in onSuccess.
        val result = onHandleResponse(call, response)
        handler.post {
            // a null result is reported as a failure
            result?.let { onSuccess(call, it) } ?: onFailure(call, NullPointerException())
            onFinish()
        }
    }

    fun onHandleFailure(call: Call?, exception: Exception?) {
        handler.post {
            onFailure(call, exception)
            onFinish()
        }
    }

    fun onHandleProgress(current: Long, total: Long) {
        handler.post { onProgress(current, total) }
    }

    fun onHandleStart() {
        handler.post { onStart() }
    }

    companion object {
        /**
         * One handler is shared by all instances, and every posted callback below runs on the main
         * thread through it.
         */
        val handler = Handler(Looper.getMainLooper())
    }
}
