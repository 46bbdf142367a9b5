/*
 * Builds the log text only when invoked, appending the numeric loadResource error code.
 */
package com.jalmezo.chat.party.page

class AutoPlayMusicErrorMessage(private val errorcode:Int): () -> Any {
    override fun invoke(): Any {
        return "LiveRoom loadResource error :"+errorcode
    }
}
