/*
 * Empty error handler; the Throwable it receives has no effect.
 */
package com.jalmezo.chat.party.vm

private object UserOperationTypeErrorCallback : (Throwable) -> Unit {
    override fun invoke(ignored: Throwable) {

    }

}
