/*
 * An empty action: invoking it has no effect at all.
 */
package com.jalmezo.chat.party.page

private object NoOpUserEventAction : () -> Unit {
    override fun invoke() {
        // no-op action
    }
}
