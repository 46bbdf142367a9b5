/*
 * Stateless no-op error handler; any Throwable passed in is discarded.
 */
package com.jalmezo.chat.party.vm

private object FetchPositionInfoErrorCallback : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }

}
