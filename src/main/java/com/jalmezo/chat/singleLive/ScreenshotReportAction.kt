/*
 * Acts as a callback that logs a lazy confirm message and, when the reported user is this
 * fragment's user, resets the PK countdown to zero.
 */
package com.jalmezo.chat.singleLive

import com.torvenix.common.utils.CMLogger
import com.jalmezo.commonmodule.xdialog.entity.report.LiveReportEntity
import kotlin.jvm.functions.Function0

private class ScreenshotReportAction(
    private val fragment: LiveInfoFragment,
    private val event: LiveReportEntity
) : Function0<Unit> {

    override fun invoke() {
        CMLogger.debugLazy("LiveRoomInfoFragment", dialogConfirmLabel)
        if (fragment.userId == event.toUserId) {
            fragment.pkController?.resetCountdown(0L)
        }
    }
}
