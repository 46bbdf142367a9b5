/*
 * Swallows any failure; nothing is logged, shown or rethrown.
 */
package com.jalmezo.chat.party.vm

private object RoomBasicInfoErrorCallback : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
