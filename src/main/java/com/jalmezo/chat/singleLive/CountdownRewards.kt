/*
 * Waits four seconds, then hands each reward of a win event to the fragment's gift layout, logging
 * any exception.
 */
package com.jalmezo.chat.singleLive

import com.blankj.utilcode.util.LogUtils
import com.jalmezo.commonmodule.eventbus.EventLucky28WinMessage
import kotlinx.coroutines.delay

internal suspend fun countdownRewards(event: EventLucky28WinMessage, fragment: LiveInfoFragment) {
    try {
        delay(4000)
        // A null or empty reward list skips the loop entirely.
        event.userRewards?.takeIf { it.isNotEmpty() }?.forEach {
            it.fromUserId = it.userId
            fragment.fragmentBinding?.giftControlLayout?.addGift(it)
        }
    } catch (e: Exception) {
        LogUtils.e(e)
    }
}
