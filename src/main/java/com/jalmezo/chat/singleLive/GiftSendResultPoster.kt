/*
 * Ignores the gift send result it receives and posts an event with REFRESH_LIVE_FANS_INFO on the
 * default EventBus.
 */
package com.jalmezo.chat.singleLive

import com.jalmezo.commonmodule.entity.GiftSendResult
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import org.greenrobot.eventbus.EventBus
private val giftSendResultPoster: (GiftSendResult) -> Unit = {
    EventBus.getDefault()
            .post(EventCenter<Int>(EventConstant.REFRESH_LIVE_FANS_INFO))
}
