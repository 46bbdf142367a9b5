/*
 * Forwards each list of history message entities unchanged to
 * LiveRoomInfoFragment.handleHistoryMessages, together with the captured fragment.
 */
package com.jalmezo.chat.party.page

import com.jalmezo.commonmodule.entity.LiveHistoryMsgEntity

internal class InitDataHistoryMsgHandler(
    private val self: LiveRoomInfoFragment
) : (List<LiveHistoryMsgEntity>) -> Unit {
    override fun invoke(msg: List<LiveHistoryMsgEntity>) {
        LiveRoomInfoFragment.handleHistoryMessages(self, msg)
    }
}
