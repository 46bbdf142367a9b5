package com.jalmezo.commonmodule.xdialog.entity.report

/** A report of the message msgId shown at position in a video call's chat. */
class VideoChatMsgReportEntity(var position: Int, var msgId: String?) : BaseReportEntity()
