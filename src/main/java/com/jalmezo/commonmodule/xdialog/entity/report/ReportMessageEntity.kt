package com.jalmezo.commonmodule.xdialog.entity.report

import com.blankj.utilcode.util.GsonUtils
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity

/** One chat message picked as evidence of a report. */
class ReportMessageEntity(message: ChatMsgEntity<*>) {
    val msgId: String? = message.msgId
    val reportUserId: Long = message.fromId
    val reportUserName: String? = message.fromNickName
    val reportInfoPublishTime: Long = message.msgUpTime
    val reportInfoType: Int = message.msgMediaType
    val reportInfo: String = message.msgBody?.let { GsonUtils.toJson(it) } ?: ""
}
