/*
 * Wraps OkHttp's StatusLine.parse in a static helper callable from Java.
 */
package rxhttp.wrapper.cahce

import okhttp3.internal.http.StatusLine

object StatusLineUtil {
    @JvmStatic
    fun parse(statusLine: String): StatusLine {
        return StatusLine.parse(statusLine)
    }
}
