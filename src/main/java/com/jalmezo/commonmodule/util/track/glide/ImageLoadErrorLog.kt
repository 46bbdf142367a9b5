/*
 * Holds one image load failure as plain fields for JSON reporting and can also render it as text.
 * Every field has a default, so timestamp is the moment of construction.
 */
package com.jalmezo.commonmodule.util.track.glide

data class ImageLoadErrorLog(
    val url: String? = "",
    val timestamp: Long = System.currentTimeMillis(),
    val durationMs: Long = 0L,
    val errorPhase: String? = "",
    val errorType: String? = "",
    val statusCode: Int = 0,
    val errorMessage: String? = "",
    val rootCauseClassName: String? = "",
    val fullStacktrace: String? = "",
    val networkType: String? = ""
) {
    /**
     * Leaves out the duration and the stack trace.
     */
    fun toLogString(): String {
        return """
            --- Glide Image Load Failure ---
            URL: $url
            Timestamp: $timestamp
            Phase: $errorPhase
            Type: $errorType
            Status Code: $statusCode
            Message: $errorMessage
            Network: $networkType
            Root Cause: $rootCauseClassName
            --------------------------------
        """.trimIndent()
    }
}
