/*
 * Takes a gift send result and posts a fans-info refresh event on the default EventBus.
 */
package com.jalmezo.chat.party.page

import com.jalmezo.commonmodule.entity.GiftSendResult
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import kotlin.jvm.functions.Function1
import org.greenrobot.eventbus.EventBus
internal class OnUserEvent7() : Function1<GiftSendResult,Unit> {
    override fun invoke(it: GiftSendResult) {
        // Subscribers registered on the default bus receive this event.
        EventBus.getDefault().post(EventCenter<Any>(EventConstant.REFRESH_LIVE_FANS_INFO))
    }
}
