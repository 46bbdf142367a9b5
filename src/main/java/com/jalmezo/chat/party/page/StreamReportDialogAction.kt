/*
 * Logs, then shows a tip dialog on the top activity with the captured event's title and content.
 * Unlike LiveReportDialogAction, confirming it only logs and never finishes an activity.
 */
package com.jalmezo.chat.party.page

import com.torvenix.common.utils.CMLogger
import com.blankj.utilcode.util.ActivityUtils
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.commonmodule.xdialog.entity.report.BaseReportEntity
import com.jalmezo.commonmodule.xdialog.entity.report.LiveReportEntity

internal class StreamReportDialogAction(
    private val event: LiveReportEntity
) : (BaseReportEntity) -> Unit {
    /**
     * The received entity is not used, and a null dialog content is shown as an empty string.
     */
    override fun invoke(it: BaseReportEntity) {
        CMLogger.debugLazy("LiveRoomInfoFragment", StreamCaptureSuccessLog)
        CustomDialog.showTipDialog(
            ActivityUtils.getTopActivity(),
            event.dialogTitle,
            event.dialogContext ?: "",
            StreamConfirmAction
        )
    }
}
