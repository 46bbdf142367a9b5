/*
 * Singleton no-op error handler; failures are ignored without logging or display.
 */
package com.jalmezo.chat.party.vm

private object FetchUserInfoErrorCallback : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
    }
}
