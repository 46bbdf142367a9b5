package com.jalmezo.commonmodule.xdialog.entity.report

/** A report raised in a group: the group, and the photo or text that is reported. */
class GroupReportEntity : BaseReportEntity() {
    var groupId: Long = 0
    var photoUrl: String = ""
    var textContent: String = ""
}
