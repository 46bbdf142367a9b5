package com.jalmezo.commonmodule.xdialog.entity.report

/** A report raised from a private chat; pictureUrl is the reported picture. */
class ChatReportEntity : BaseReportEntity() {
    var pictureUrl: String = ""
    var momentId: String = ""
}
