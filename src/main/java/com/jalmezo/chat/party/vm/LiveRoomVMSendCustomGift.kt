/*
 * Copies the result's naming user info onto the sent gift entity, then sets that entity as the
 * value of startLiveEvent.
 */
package com.jalmezo.chat.party.vm

import com.jalmezo.commonmodule.entity.GiftSendResult
import com.jalmezo.commonmodule.entity.SendGiftItemEntity

internal class LiveRoomVMSendCustomGift(
    private val entity: SendGiftItemEntity,
    private val viewModel: LiveRoomVM
) : (GiftSendResult) -> Unit {

    override fun invoke(t: GiftSendResult) {
        entity.namingUserInfo = t.namingUserInfo
        viewModel.startLiveEvent.value = entity
    }
}
