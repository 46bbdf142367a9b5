/*
 * Builds a lazily evaluated log message that embeds the load-resource error code.
 */
package com.jalmezo.chat.singleLive

internal class AutoPlayMusicErrorMessage(
    private val errorCode: Int,
) : Function0<String> {
    override fun invoke(): String {
        return "LiveRoom loadResource error :$errorCode"
    }
}
