/*
 * Reports Glide image load failures to analytics while leaving Glide's own failure handling alone.
 * onLoadFailed checks a counter kept on the SystemHelper singleton, so every monitor instance
 * shares one cap. createErrorLog then sorts the innermost cause into a phase and collects the
 * stack traces. reportErrorLog sends the result as JSON, alongside the app type, the error code
 * and the A/B flag.
 */
package com.jalmezo.commonmodule.util.track.glide

import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import com.jalmezo.commonmodule.util.SystemHelper
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.util.log.ErrorIds
import com.bumptech.glide.request.RequestListener
import environment.AppEnvironment
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException

/**
 * startTime has to be a System.currentTimeMillis value, because the duration is measured against
 * that clock when the failure happens.
 */
class CustomImageMonitor<T>(private val glideUrl: String, private val startTime: Long): RequestListener<T> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<T>,
        isFirstResource: Boolean
    ): Boolean {
        if (e == null) return false
        // The counter is read before it is incremented, so reporting stops once it passes 3; if it
        // starts at 0, failures 1 to 4 are reported and later ones are not.
        if (SystemHelper.getInstance().glideErrorReportCount > 3) {
            return false
        }
        SystemHelper.getInstance().glideErrorReportCount++;

        val errorLog = createErrorLog(e, glideUrl)

        reportErrorLog(errorLog);
        // Returning false lets Glide still notify the target, so error placeholders are applied as
        // usual.
        return false
    }

    override fun onResourceReady(
        resource: T & Any,
        model: Any,
        target: Target<T>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Successful loads are not tracked, and false keeps Glide's normal delivery to the target.
        return false
    }

    private fun createErrorLog(throwable: Throwable, url: String): ImageLoadErrorLog {
        // Walk down to the innermost cause, stopping at self-referencing causes
        val rootCause = generateSequence((throwable as? GlideException)?.rootCauses?.firstOrNull() ?: throwable) { current -> current.cause?.takeIf { it != current } }.last()
        var errorPhase = "UNKNOWN"
        var errorType = rootCause.javaClass.simpleName
        var statusCode = 0

        val errorMessage = rootCause.message ?: "No message"

            // SocketTimeoutException, ConnectException and Glide's HttpException are all
            // IOException subclasses, so these checks must come before the IOException branch or
            // they would never match.
            if (rootCause is SocketTimeoutException) {
                errorPhase = if (errorMessage.contains("connect timed out", true) ||
                    errorMessage.contains("ConnectTimeoutException", true)) {
                    "CONNECT_TIMEOUT"
                } else {
                    "READ_TIMEOUT"
                }
            } else if (rootCause is ConnectException) {
                errorPhase = "CONNECT_FAILED"
            } else if (rootCause is HttpException) {
                // For example, a 404 response gives statusCode 404, phase HTTP_ERROR and type
                // HTTP_404.
                statusCode = rootCause.statusCode
                errorPhase = "HTTP_ERROR"
                errorType = "HTTP_${statusCode}"
            } else if (rootCause is IOException) {
                errorPhase = "NETWORK_IO_ERROR"
       }

        val fullStackTrace = try {
            if (throwable is GlideException) {
                // Each root cause gets a numbered header, such as "--- Root Cause (2 of 3) ---",
                // then its trace and a blank line; any exception here leaves the trace empty.
                throwable.rootCauses.flatMapIndexed { index, rootCause ->
                    listOf("--- Root Cause (${index + 1} of ${throwable.rootCauses.size}) ---\n" +
                            Log.getStackTraceString(rootCause), "\n\n")
                }.joinToString("")
            } else {
                Log.getStackTraceString(throwable)
            }
        } catch (e: Exception) {
            ""
        }

        val networkType = NetworkUtils.getNetworkType().name

        return ImageLoadErrorLog(
            url = url,
            durationMs = System.currentTimeMillis() - startTime,
            errorPhase = errorPhase,
            errorType = errorType,
            statusCode = statusCode,
            errorMessage = errorMessage,
            rootCauseClassName = rootCause.javaClass.name,
            fullStacktrace = fullStackTrace ?: "",
            networkType = networkType
        )
    }

    private fun reportErrorLog(errorLog: ImageLoadErrorLog) {
        val errorMap = hashMapOf<String, String>()
        errorMap["appType"] = AppEnvironment.defaultAppType
        errorMap["code"] = ErrorIds.GLIDE_LOAD_ERROR.code
        errorMap["abTest"] = SystemHelper.getInstance().glideABTestFlag.toString()
        // The whole log travels as one JSON string, and errorVersion labels that payload format.
        errorMap["message"] = GsonUtils.toJson(errorLog)
        errorMap["errorVersion"] = "1"
        AnalyticsLog.reportCommonError(errorMap)
    }

}
