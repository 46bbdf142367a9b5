package com.jalmezo.commonmodule.xdialog.entity.report

/** A report raised from a private chat: msgId is the reported message, pictureUrl the reported picture. */
class ChatReportEntity : BaseReportEntity() {
    var pictureUrl: String = ""
    var momentId: String = ""
    var msgId: String = ""
}
