/*
 * Success handler for a follow request; it ignores the response string and always reports true to
 * the caller.
 */
package com.jalmezo.chat.party.vm

import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import focus.FocusChecker
import org.greenrobot.eventbus.EventBus
private class AddFollowCallback(
    val onSuccessful: (isSuccessful: Boolean) -> Unit,
    val toUserid: Long
) : (String) -> Unit {
    override fun invoke(it: String) {
        onSuccessful(true)
        // Records follow state 1 for the target, then posts a moment-follow refresh event carrying
        // that user id.
        FocusChecker.updateFollowState(toUserid, 1)
        EventBus.getDefault().post(EventCenter(EventConstant.REFRESH_MOMENT_FOLLOW_STATUS, toUserid))
    }
}
