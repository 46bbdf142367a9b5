/*
 * A second do-nothing action, behaving exactly like the other no-op.
 */
package com.jalmezo.chat.party.page

private object CloseLiveRoomDialogNoop2 : () -> Unit {
    override fun invoke() {
        // no-op action
    }
}
