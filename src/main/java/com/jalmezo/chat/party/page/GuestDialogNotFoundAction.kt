/*
 * Logs a fixed debug message under the LiveRoomInfoFragment tag, passing GuestDialogNotFoundLog
 * lazily.
 */
package com.jalmezo.chat.party.page

import com.torvenix.common.utils.CMLogger

internal object GuestDialogNotFoundAction : () -> Unit {
    override fun invoke() {
        CMLogger.debugLazy("LiveRoomInfoFragment", GuestDialogNotFoundLog)
    }
}
