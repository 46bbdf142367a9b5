/*
 * Invoking this action just runs the wrapped cancel callback.
 */
package com.jalmezo.chat.party.page

private class CloseLiveRoomDialogCancel(
    private val onCancel: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onCancel.invoke()
    }
}
