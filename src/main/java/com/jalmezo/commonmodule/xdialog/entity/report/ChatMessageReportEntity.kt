package com.jalmezo.commonmodule.xdialog.entity.report

import com.jalmezo.commonmodule.db.entity.ChatMsgEntity

/** A report of chat messages, in a private chat or a group (groupId). */
class ChatMessageReportEntity : BaseReportEntity() {
    var messages: ArrayList<ReportMessageEntity> = ArrayList()
    var groupId: Long = 0
    @get:JvmName("isReportSuccess")
    var reportSuccess: Boolean = false

    /** The messages of list that are among the reported ones. */
    fun compareData(list: List<*>): List<Any?> {
        val ids = messages.map { it.msgId }.toSet()
        return list.filter { it is ChatMsgEntity<*> && it.msgId in ids }
    }
}
