/*
 * A no-argument callback whose invocation has no effect.
 */
package com.jalmezo.chat.party.page

internal object InitViewNoOp : () -> Unit {
    override fun invoke() {
    }
}
