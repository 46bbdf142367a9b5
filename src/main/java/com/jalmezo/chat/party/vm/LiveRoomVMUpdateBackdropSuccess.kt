/*
 * Success callback for backdrop updates; it does nothing with the result.
 */
package com.jalmezo.chat.party.vm

internal object LiveRoomVMUpdateBackdropSuccess : (String?) -> Unit {

    override fun invoke(t: String?) {
    }
}
