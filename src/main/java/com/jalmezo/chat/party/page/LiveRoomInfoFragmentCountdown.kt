/*
 * Waits four seconds, then sends each winner in a lucky-28 win event either to the gift layout or,
 * if the fragment is invalid, to the EventBus.
 */
package com.jalmezo.chat.party.page

import org.greenrobot.eventbus.EventBus

import com.blankj.utilcode.util.LogUtils
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventLucky28WinMessage
import kotlinx.coroutines.delay

internal suspend fun countdown(event: EventLucky28WinMessage, self: LiveRoomInfoFragment) {
    try {
        delay(4000)
        event.userRewards.forEach {
            // Copies the winner's id, level and sex into the from-user fields before the reward is
            // shown or posted.
            it.fromUserId = it.userId
            it.fromUserVlevel = it.vLevel
            it.fromUserSex = it.sex
            if (LiveRoomInfoFragment.isFragmentInvalid(self)) {
                EventBus.getDefault().post(EventCenter(
                    EventConstant.BLOCK_ME_GIFT_MSG, it))
            } else {
                // If binding or the gift layout is null, the reward is dropped without any error.
                self.binding?.giftControlLayout?.addGift(it)
            }
        }
    } catch (e: Exception) {
        // Any exception, including cancellation during the delay, is only logged, and the
        // remaining rewards are then skipped.
        LogUtils.e(e)
    }
}
