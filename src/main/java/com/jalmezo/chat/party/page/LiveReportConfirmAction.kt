/*
 * Runs when a report tip dialog is confirmed: it logs the confirmation, then finishes the
 * fragment's activity only if the reported user's id equals the room's anchor id.
 */
package com.jalmezo.chat.party.page

import com.torvenix.common.utils.CMLogger
import com.jalmezo.commonmodule.xdialog.entity.report.LiveReportEntity

internal class LiveReportConfirmAction(
    private val self: LiveRoomInfoFragment,
    private val event: LiveReportEntity
) : () -> Unit {
    override fun invoke() {
        CMLogger.debugLazy("LiveRoomInfoFragment", DialogConfirmLog)
        if (LiveRoomInfoFragment.getAnchorId(self) == event.toUserId) {
            self.mActivity.finish()
        }
    }
}
