/*
 * Does nothing when invoked; serves where a callback is required.
 */
package com.jalmezo.chat.party.page

private object CloseLiveRoomDialogNoop : () -> Unit {
    override fun invoke() {
        // no-op action
    }
}
