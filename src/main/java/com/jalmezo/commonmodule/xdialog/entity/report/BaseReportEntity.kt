package com.jalmezo.commonmodule.xdialog.entity.report

/**
 * A report in progress: whom it is about, where it was raised (sourceType), the chosen reasons and
 * the server's answer. The report dialogs fill it in and post it on EventBus once it is sent.
 */
open class BaseReportEntity {
    var toUserId: Long = 0
    var userName: String? = null
    var sourceType: Int = 0
    var typeId: Int = 0
    var typeIds: String = ""
    var content: String = ""
    var requestId: String? = null
    var scene: String? = null
    var evidence: String = ""
    var callback: ReportCallbackEntity? = null
    var needScreen: Boolean = false
    var dialogTitle: String = ""
    var dialogContext: String? = ""
}
