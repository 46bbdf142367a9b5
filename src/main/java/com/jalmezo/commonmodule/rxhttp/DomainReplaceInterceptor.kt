/*
 * Rewrites successful text responses when domain replacement is enabled, replacing a fixed host
 * string in the body with the configured domain. Unsuccessful responses, and responses with no
 * body or content type, pass through unchanged. Non-text responses also pass through, after a log
 * entry. If anything throws after the body was read, the saved text is rebuilt into a new
 * response.
 */
package com.jalmezo.commonmodule.rxhttp

import com.torvenix.common.utils.CMLogger
import environment.AppEnvironment
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class DomainReplaceInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val originResponse = chain.proceed(request)
        var readContent: String? = null
        try {
            if (AppEnvironment.domainReplaceEnabled) {
                if (!originResponse.isSuccessful) {
                    return originResponse
                }
                val responseBody = originResponse.body ?: return originResponse
                val type = responseBody.contentType()?.type ?: return originResponse
                if (type != "text") {
                    CMLogger.error("ECRP11", "type:" + type + " url:" + request.url)
                    return originResponse
                }
                CMLogger.error("ECRP", "type:" + type + " url:" + request.url)
                // string() consumes the body stream, so the original response cannot be returned
                // after this point. That is why the text is kept in readContent.
                val oldContent = responseBody.string()
                readContent = oldContent
                val newContent = oldContent.replace("service.example", AppEnvironment.getDomain())
                val newResponse = originResponse.newBuilder().body(ResponseBody.create(responseBody.contentType(), newContent)).build()
                return newResponse
            }
        } catch (_: Exception) {
            val content = readContent
            if (content != null) {
                // If the failure happened before the body was read, readContent is null and the
                // original response is returned instead.
                return originResponse.newBuilder().body(ResponseBody.create(originResponse.body?.contentType(), content)).build()
            }
        }
        return originResponse
    }
}
