/*
 * Sets the activity's anonymous toggle icon from its anonymousState, then posts that state under
 * event code 2250, which the activity's onUserEvent also handles.
 */
package com.jalmezo.chat.mine.page

import com.jalmezo.commonmodule.eventbus.EventCenter
import org.greenrobot.eventbus.EventBus
class MineAnonymousInfoCallback(private val activity: ReceiveGiftSingleRankActivity) : () -> Unit {

    override fun invoke() {
        activity.binding?.ivSelectAnonymous?.isSelected = activity.anonymousState == 1
        EventBus.getInstance().post(
            EventCenter(
                2250, activity.anonymousState
            )
        )
    }
}
