/*
 * Holds the settings that OkHttpUtil reads once, when it builds its client: timeouts in seconds,
 * interceptors, a disk cache, cookie support and a TLS socket factory with its trust manager.
 */
package com.welrevan.easyads.http.test

import java.io.File
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Interceptor

data class HttpConfig(

    // http超时设置 单位：秒
    val connectTimeout: Long = 10,
    val writeTimeout: Long = 20,
    val readTimeout: Long = 20,

    // 全局请求header
    var interceptors: List<Interceptor>? = emptyList()
) {

    // http 缓存目录
    var cacheDir: File? = null

    // http 日志开关
    var printLog: Boolean = false

    // 是否支持Cookie
    var isSupportCookie = false

    // 设置缓存大小。默认10M
    var cacheSize = 10 * 1024 * 1024L

    // https证书
    var sslSocketFactory: SSLSocketFactory? = null
    /**
     * Used only when sslSocketFactory is also set; if either one is null, both are ignored.
     */
    var trustManager: X509TrustManager? = null
}
