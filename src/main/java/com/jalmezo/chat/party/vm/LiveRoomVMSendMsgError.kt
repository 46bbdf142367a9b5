/*
 * Handles a failed message send by passing the throwable to show.
 */
package com.jalmezo.chat.party.vm

import com.jalmezo.commonmodule.rxhttp.show

internal object LiveRoomVMSendMsgError : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        show(t)
    }

}
