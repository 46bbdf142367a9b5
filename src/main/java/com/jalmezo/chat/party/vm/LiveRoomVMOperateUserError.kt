/*
 * Handles a failed user operation by passing the throwable to show.
 */
package com.jalmezo.chat.party.vm

import com.jalmezo.commonmodule.rxhttp.show

internal object LiveRoomVMOperateUserError : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        show(t)

    }
}
