/*
 * Resends a request while the reply is not 2xx, with at most maxRetry extra attempts: with
 * maxRetry 2 it is sent up to three times.
 */
package com.welrevan.easyads.http

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

class RetryInterceptor @JvmOverloads constructor(
    private val maxRetry: Int = 0
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        //重试的次数
        var retriedNum = 0
        Log.d("RetryInterceptor", "intercept 21行: 当前retriedNum=$retriedNum")
        var response = chain.proceed(request)
        //当前请求失败 并且没有超过最大请求次数 一直循环请求 就做相应的操作

        while (!response.isSuccessful && retriedNum < maxRetry) {
            retriedNum++
            Log.d("RetryInterceptor", "intercept 26行: 当前retriedNum=$retriedNum")
            // Closes the failed response before the next attempt.
            response.close()
            response = chain.proceed(request)
        }

        return response

    }
}
