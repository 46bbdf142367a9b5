/*
 * Reacts to a report choice by logging a debug line and showing a confirm dialog on the top
 * activity. The dialog's confirm action goes to LiveInfoFragmentOnUserEvent6Confirm, which gets
 * the stored fragment and event.
 */
package com.jalmezo.chat.singleLive

import com.torvenix.common.utils.CMLogger
import com.blankj.utilcode.util.ActivityUtils
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.commonmodule.xdialog.entity.report.BaseReportEntity
import com.jalmezo.commonmodule.xdialog.entity.report.LiveReportEntity

internal class LiveInfoFragmentOnUserEvent6(
    private val event: LiveReportEntity,
    private val fragment: LiveInfoFragment
) : Function1<BaseReportEntity, Unit> {
    /**
     * The passed entity is unused; the dialog title and text come from the captured event.
     */
    override fun invoke(it: BaseReportEntity) {
        CMLogger.debugLazy("LiveInfoFragment") { "举报主播para" }
        CustomDialog.showConfirmDialog(
            ActivityUtils.getTopActivity(),
            event.dialogTitle,
            event.dialogContext,
            LiveInfoFragmentOnUserEvent6Confirm(fragment, event)
        )
    }
}
