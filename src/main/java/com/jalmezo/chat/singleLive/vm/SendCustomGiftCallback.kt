/*
 * After a gift is sent, copies the result's namingUserInfo into the SendGiftItemEntity and
 * publishes that entity, not the result, to liveRankLiveData.
 */
package com.jalmezo.chat.singleLive.vm

import com.jalmezo.commonmodule.entity.GiftSendResult
import com.jalmezo.commonmodule.entity.SendGiftItemEntity

private class SendCustomGiftCallback(
    private val entity: SendGiftItemEntity,
    private val vm: LiveVM
) : (GiftSendResult) -> Unit {
    override fun invoke(it: GiftSendResult) {
        entity.namingUserInfo = it.namingUserInfo
        vm.liveRankLiveData.value = entity
    }
}
