/*
 * Handles a failed backdrop update by passing the throwable to show.
 */
package com.jalmezo.chat.party.vm

import com.jalmezo.commonmodule.rxhttp.show

internal object LiveRoomVMUpdateBackdropError : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        show(t)
    }
}
