/*
 * A no-argument callback whose invocation has no effect.
 */
package com.jalmezo.chat.party.page

internal object UserEventNoOp : () -> Unit {
    override fun invoke() {
    }
}
