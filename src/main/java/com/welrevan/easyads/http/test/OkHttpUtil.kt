/*
 * Builds one OkHttpClient from an HttpConfig and sends requests through it, either blocking or
 * queued. Calls can be cancelled one at a time, by request tag or all at once. The config is read
 * only in init, so changing its var fields later has no effect on this instance. Queued requests
 * report back through a ResultCallback, which posts the outcome to the main thread.
 */
package com.welrevan.easyads.http.test

import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.Dispatcher
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class OkHttpUtil(config: HttpConfig?) {

    private val httpClient: OkHttpClient

    init {
        // A null config falls back to the defaults: 10 s connect, 20 s write and read, no cache,
        // no interceptors and no cookies.
        val httpConfig = config ?: HttpConfig()

        val builder = OkHttpClient.Builder().apply {
            connectTimeout(httpConfig.connectTimeout, TimeUnit.SECONDS)
            writeTimeout(httpConfig.writeTimeout, TimeUnit.SECONDS)
            readTimeout(httpConfig.readTimeout, TimeUnit.SECONDS)
        }

        // Caching is turned on only when a directory is given; setting cacheSize alone does
        // nothing.
        httpConfig.cacheDir?.let {
            builder.cache(Cache(it, httpConfig.cacheSize))
        }

        // request interceptor
        val interceptors = httpConfig.interceptors
        if (interceptors != null && !interceptors.isEmpty()) {
            for (interceptor in interceptors) {
                // Interceptors are added in list order, so the first one in the list sees the
                // request first.
                builder.addInterceptor(interceptor)
            }
        }

        //https
        val sslSocketFactory = httpConfig.sslSocketFactory
        val trustManager = httpConfig.trustManager
        if (sslSocketFactory != null && trustManager != null) {
            builder.sslSocketFactory(sslSocketFactory, trustManager)
        }

        if (httpConfig.isSupportCookie) {
            // Cookies are kept in memory only and are lost when this client is gone. Each response
            // replaces the whole list stored for its exact URL.
            builder.cookieJar(object : CookieJar {

                // 修改下面方法，实现自定义 cookie 逻辑
                private val cookieStore = HashMap<HttpUrl, List<Cookie>>()

                override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                    // 加入缓存
                    synchronized(cookieStore) { cookieStore[url] = cookies }
                }

                override fun loadForRequest(url: HttpUrl): List<Cookie> {
                    // 如果缓存有则返回
                    return synchronized(cookieStore) { cookieStore.values.flatten() }.filter { it.matches(url) }
                }
            })
        }
        httpClient = builder.build()
    }


    @Throws(IOException::class)
    fun syncRequest(request: Request): Response? {
        return if (httpClient != null) {
            // Blocks the calling thread until the response arrives, and the caller must close the
            // returned Response.
            httpClient.newCall(request)?.execute()
        } else null
    }

    fun <T> asyncRequest(request: Request, callback: ResultCallback<T>?) {
        if (httpClient == null) return
        // onStart is posted before the call is enqueued, so on the main looper it always runs
        // ahead of any result posted later from the network thread.
        callback?.onHandleStart()
        httpClient.newCall(request)
            .enqueue(object : Callback {

                override fun onFailure(call: Call, exception: IOException) {
                    callback?.onHandleFailure(call, exception)
                }

                override fun onResponse(call: Call, response: Response) {
                    // Runs on an OkHttp worker thread, so onHandleResponse parses here; only the
                    // delivery of the result moves to the main thread.
                    callback?.onResponse(call, response)
                }
            })
    }

    fun cancel(call: Call?) {
        call?.cancel()
    }

    fun cancel(tag: String) {
        if (httpClient != null) {
            val dispatcher = httpClient.dispatcher
            // Both waiting and in-flight calls are checked.
            cancelCall(dispatcher.queuedCalls(), tag)
            cancelCall(dispatcher.runningCalls(), tag)
        }
    }

    fun cancelAll() {
        if (httpClient != null) {
            val dispatcher: Dispatcher? = httpClient.dispatcher
            dispatcher?.cancelAll()
        }
    }

    private fun cancelCall(list: List<Call>?, tag: String) {
        if (list != null) {
            val callCopy: MutableList<Call> = ArrayList()
            for (call in list) {
                // The tags are compared with equals, so a request whose tag is not an equal String
                // never matches.
                if (call.request().tag() == tag) {
                    callCopy.add(call)
                }
            }
            for (call in callCopy) {
                call.cancel()
            }
        }
    }
}
