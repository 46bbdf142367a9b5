package com.jalmezo.commonmodule.xdialog.entity.report

/** The answer to /userReport/subInfo: the record id, the text to show, and whether a screenshot must follow. */
class ReportCallbackEntity {
    var reportRecordId: Long = 0
    var reportFeedBackMsg: String? = null
    var needScreenFlag: Int = 0
}
