package com.jalmezo.commonmodule.util

/**
 * Message state kept for the session: whether the AIHelp support SDK is up, and how many support
 * messages are unread.
 */
object MessageCacheHelper {

    @JvmField
    var aihelpInitSuccess = false

    private var aiHelpUnreadMsgCount = 0

    fun getAiHelpUnreadCountAll(): Int = aiHelpUnreadMsgCount

    fun setAiHelpUnreadMsgCount(count: Int) {
        aiHelpUnreadMsgCount = count
    }

    fun clearAIHelpUnReadCount() {
        aiHelpUnreadMsgCount = 0
    }
}
