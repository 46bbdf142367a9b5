package com.jalmezo.commonmodule.xdialog.entity.report

/** A report of a moment or of one of its comments (secondCommentId: a reply). */
class MomentReportEntity : BaseReportEntity() {
    var momentId: String = ""
    var commentId: String = ""
    var secondCommentId: String = ""
    var text: String = ""
    var url: String = ""
}
