/*
 * Success callback for message sends; it does nothing with the result.
 */
package com.jalmezo.chat.party.vm

internal object LiveRoomVMSendMsgSuccess : (String?) -> Unit {

    override fun invoke(t: String?) {
    }

}
