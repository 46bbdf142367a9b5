/*
 * When the stream report tip dialog is confirmed, this only logs StreamDialogConfirmLog.
 */
package com.jalmezo.chat.party.page

import com.torvenix.common.utils.CMLogger

internal object StreamConfirmAction : () -> Unit {
    override fun invoke() {
        CMLogger.debugLazy("LiveRoomInfoFragment", StreamDialogConfirmLog)
    }
}
