/*
 * Passes the received history message list to the wrapped callback as the same mutable instance,
 * uncopied.
 */
package com.jalmezo.chat.party.vm

import com.jalmezo.commonmodule.entity.LiveHistoryMsgEntity

private class HistoryChatCallback(val callback: (data: MutableList<LiveHistoryMsgEntity>) -> Unit) :
    (MutableList<LiveHistoryMsgEntity>) -> Unit {
    override fun invoke(it: MutableList<LiveHistoryMsgEntity>) {
        callback.invoke(it)
    }

}
