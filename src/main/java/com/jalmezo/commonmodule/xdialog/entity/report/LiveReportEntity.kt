package com.jalmezo.commonmodule.xdialog.entity.report

/** A report raised in a live room; position is the reported chat line (0: none). */
class LiveReportEntity(var position: Int = 0) : BaseReportEntity() {
    var liveRoomTitle: String? = null
    var typeText: String = ""
    var reportName: String = ""
}
