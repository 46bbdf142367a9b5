/*
 * Runs after a report step completes: it logs, then shows a tip dialog on the current top activity
 * using the captured event's title and content, with confirmation handled by
 * LiveReportConfirmAction.
 */
package com.jalmezo.chat.party.page

import com.torvenix.common.utils.CMLogger
import com.blankj.utilcode.util.ActivityUtils
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.commonmodule.xdialog.entity.report.BaseReportEntity
import com.jalmezo.commonmodule.xdialog.entity.report.LiveReportEntity

internal class LiveReportDialogAction(
    private val event: LiveReportEntity,
    private val self: LiveRoomInfoFragment
) : (BaseReportEntity) -> Unit {
    /**
     * The received entity is not used; only the captured event fills the dialog, and a null
     * content is shown as an empty string.
     */
    override fun invoke(it: BaseReportEntity) {
        CMLogger.debugLazy("LiveRoomInfoFragment", CaptureSuccessLog)
        CustomDialog.showTipDialog(
            ActivityUtils.getTopActivity(),
            event.dialogTitle,
            event.dialogContext ?: "",
            LiveReportConfirmAction(self, event)
        )
    }
}
