/*
 * Passes a fetched VideoChatStatus unchanged to the supplied onSuccessful handler, with no extra
 * logic.
 */
package com.jalmezo.chat.party.vm

import com.jalmezo.commonmodule.entity.VideoChatStatus

private class CheckVideoChatStatusCallback(val onSuccessful: (data: VideoChatStatus) -> Unit) :
    (VideoChatStatus) -> Unit {
    override fun invoke(videoChatStatus: VideoChatStatus) {
        onSuccessful.invoke(videoChatStatus)
    }

}
