/*
 * Stamps the opened room's LiveStartEntity with the isAcceptCall value, then assigns it to
 * pendingMsgLiveData.value rather than posting it.
 */
package com.jalmezo.chat.singleLive.vm

import com.jalmezo.chat.entity.LiveStartEntity

private class OpenSingleLiveRoomCallback(
    private val isAcceptCall: Int,
    private val vm: LiveVM
) : (LiveStartEntity) -> Unit {
    override fun invoke(it: LiveStartEntity) {
        it.apply { this.acceptCall = isAcceptCall }
        vm.pendingMsgLiveData.value = it
    }
}
