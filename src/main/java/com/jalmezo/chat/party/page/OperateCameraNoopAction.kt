/*
 * Invoking this action has no effect; it takes and returns nothing.
 */
package com.jalmezo.chat.party.page

private object OperateCameraNoopAction : () -> Unit {
    override fun invoke() {
        // no-op action
    }
}
