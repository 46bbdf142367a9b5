/*
 * Sends the SDK's HTTP traffic through one shared OkHttp client. post turns the payload into JSON
 * with Gson and encrypts it with SignHelper.paramsEncrypt, sends it asynchronously and reports the
 * decoded reply to an IHttpCallback, while get builds a query string and blocks the caller until
 * the reply arrives. Each call sits in callMap under its request tag so the cancel methods can
 * reach it, and its own completion path removes it; every callMap access is inside
 * synchronized(callMap).
 */
package com.welrevan.easyads.http

import android.text.TextUtils
import androidx.collection.SimpleArrayMap
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.welrevan.easyads.EasyAdsSdkConfig
import com.welrevan.easyads.http.bean.BaseResponse
import com.welrevan.easyads.utils.LogUtils
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class OkHttpApi private constructor() : HttpApi {

    /**
     * Keys are request tags, so a later call with an equal tag replaces the earlier one, which
     * cancelRequest can then no longer reach.
     */
    private val callMap: SimpleArrayMap<Any?, Call> = SimpleArrayMap() // 请求缓存
    private val defaultClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(1000, TimeUnit.SECONDS)
        .readTimeout(1000, TimeUnit.SECONDS)
        .writeTimeout(1000, TimeUnit.SECONDS)
        .callTimeout(1000, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .build()

    private var mClient: OkHttpClient
    val client: OkHttpClient
        get() = mClient

    var maxRetry = 0

    fun initConfig(client: OkHttpClient) {
        mClient = client
    }

    init {
        mClient = defaultClient
    }

    private val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping()
        .create()

    /**
     * 取消所有请求
     */
    override fun cancelAllRequest() = synchronized(callMap) {
        // Cancels without removing entries; each call's completion path removes its own entry
        // through removeCall.
        val n = callMap.size()
        for (i in 0 until n) {
            val call = callMap[callMap.keyAt(i)]
            call?.cancel()
        }
    }

    /**
     * 取消单个请求
     */
    override fun cancelRequest(tag: Any) {
        synchronized(callMap) { callMap[tag] }?.cancel()
    }

    /**
     * Synchronous GET: the params go into the query string and the call blocks until the response arrives.
     */
    fun get(params: Map<String, Any>, urlStr: String) : Response {
        return runBlocking {
            // toHttpUrlOrNull gives null for a malformed URL, so the parameters are skipped and
            // the !! below throws NullPointerException.
            val httpBuilder = urlStr.toHttpUrlOrNull()?.newBuilder()
            params.forEach {
                httpBuilder?.addQueryParameter(it.key, it.value.toString())
            }
            val request = Request.Builder()
                .get()
                .tag(params)
                .url(httpBuilder!!.build())
                .cacheControl(CacheControl.FORCE_NETWORK)
                .build()
            val call = mClient.newCall(request)
            // The params map itself is the tag, so cancelRequest needs an equal map to find this
            // call.
            synchronized(callMap) { callMap.put(request.tag(), call) }
            try {
                // Uses the default post = true, so the call is enqueued and runBlocking holds this
                // thread until the callback resumes it.
                call.call()
            } finally {
                removeCall(request.tag(), call)
            }
        }
    }

    private fun removeCall(tag: Any?, call: Call) {
        // The identity check stops an older call from removing a newer call stored under an equal
        // tag.
        synchronized(callMap) { if (callMap[tag] === call) callMap.remove(tag) }
    }

    /**
     * Turns an OkHttp Call into a suspend function: with post true it enqueues and resumes from
     * the callback, otherwise it runs execute() on the current thread; cancelling the coroutine
     * cancels the call.
     */
    private suspend fun Call.call(post: Boolean = true) = suspendCancellableCoroutine<Response> { continuation ->
        if (post) {
            enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (!continuation.isCancelled) continuation.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) = continuation.resume(response) {}
            })
        } else {
            continuation.resume(execute()) {}
        }
        continuation.invokeOnCancellation { try { cancel() } catch (ex: Exception) { ex.printStackTrace() } }
    }

    /**
     * A shape test, not a parse: after trimming characters at or below space, " {\"a\":1} " gives
     * true, "abc" gives false, and empty gives false.
     */
    fun getJSONType(str: String): Boolean {
        if (TextUtils.isEmpty(str)) {
            return false
        }
        var result: Boolean
        val strTrim: String = str.trim { it <= ' ' }
        result = if (strTrim.startsWith("{") && strTrim.endsWith("}")) {
            true
        } else {
            strTrim.startsWith("[") && strTrim.endsWith("]")
        }
        return result
    }

    override fun <T : Any> post(urlStr: String, postJson: Any?, callback: IHttpCallback<T>) {
        val url = (if(EasyAdsSdkConfig.debug) "https://sdk-api.ads-debug.example" else "https://sdk-api.ads.example") + urlStr
        LogUtils.e("请求域名:$url")

        val postSource = gson.toJson(postJson)
        LogUtils.e("请求原始："+postSource)

        // This encrypted form is what is sent; postSource, the plain JSON, becomes the tag for
        // cancellation and is passed again when decrypting the reply.
        val params = gson.toJson(SignHelper.paramsEncrypt(postSource))
        LogUtils.e("请求："+params)

        val body = params.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val request = Request.Builder()
            .post(body)
            .url(url)
            .tag(postSource) // 给每个Request对象附加一个Tag，用于取消当前的请求
            .build()
        val call = mClient.newCall(request)
        synchronized(callMap) { callMap.put(request.tag(), call) }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Transport failures, including cancellation, reach the callback as code -1 with
                // the exception message.
                removeCall(call.request().tag(), call)
                callback.onFailed(
                    BaseResponse(
                        data = null,
                        code = -1,
                        msg = e.message.toString()
                    )
                )
            }

            override fun onResponse(call: Call, response: Response) {
                removeCall(call.request().tag(), call)
                try {
                    val T = callback.mType
                    var responseDecrypted = response.body?.string() ?: ""
                    if (responseDecrypted.isEmpty()) responseDecrypted = ""
                    LogUtils.e("返回："+responseDecrypted)
                    // A reply that does not look like JSON is treated as encrypted: all double
                    // quotes are stripped and it goes with the tag's request JSON to
                    // SignHelper.paramsDecrypt.
                    if (!getJSONType(responseDecrypted)) {
                        responseDecrypted =
                            SignHelper.paramsDecrypt(
                                response.request.tag().toString(),
                                responseDecrypted.replace("\"", ""))
                            LogUtils.e("返回解密："+responseDecrypted)
                    }

                    // optInt yields 0 when "code" is absent, so such a reply takes the failure
                    // branch.
                    val code = JSONObject(responseDecrypted).optInt("code")
                    val message = JSONObject(responseDecrypted).optString("message")

                    // Only code 1000 counts as success, and the whole reply, not a nested field,
                    // is parsed into the callback's mType.
                    if (code == 1000) {
                        try {
                            val basePager: T = gson.fromJson(responseDecrypted, T)
                            callback.onSuccess(basePager)
                        } catch (e: JSONException) {
                            callback.onFailed(
                                BaseResponse(
                                    data = e.message,
                                    code = -1,
                                    msg = e.message.toString()
                                )
                            )
                        }
                    } else {
                        callback.onFailed(
                            BaseResponse(
                                data = null,
                                code = code,
                                msg = message
                            )
                        )
                    }
                } catch (e: Exception) {
                    callback.onFailed(
                        BaseResponse(
                            data = null,
                            code = -1,
                            msg = e.message.toString()
                        )
                    )
                }
            }
        })
    }

    companion object {
        @Volatile
        private var api: OkHttpApi? = null
        /**
         * The synchronized getter creates the instance on first access, and later calls return
         * that same object.
         */
        @get:Synchronized
        val instance: OkHttpApi
            get() {
                if (api == null) {
                    api = OkHttpApi()
                }
                return api!!
            }
    }
}
