package com.jalmezo.commonmodule.limitedgift

import com.jalmezo.commonmodule.entity.GiftListItem
import com.jalmezo.commonmodule.entity.LiveOneClickSendGiftEntity
import com.jalmezo.commonmodule.limitedgift.model.SendLimitedGiftParam

/**
 * Turns a limited-gift send (event 2401) or a one-click gift (event 2408) into the GiftListItem that
 * the chat pages build their gift message and animation from.
 */
object LimitedGiftConverter {

    @JvmStatic
    fun convert(param: SendLimitedGiftParam): GiftListItem {
        val item = GiftListItem()
        item.giftid = param.giftId
        item.giftname = param.giftName
        item.type = param.type
        item.pic_url = param.giftUrl
        item.energy_consume = param.energyConsume.toInt()
        item.count = param.count
        item.streamerTime = param.streamerTime
        item.shakeTime = param.shakeTime
        item.giftSpecialEffectUrlFullScreenPag = param.giftSpecialEffectUrlFullScreenPag
        return item
    }

    @JvmStatic
    fun convert(param: LiveOneClickSendGiftEntity): GiftListItem {
        val item = GiftListItem()
        item.giftid = param.giftid
        item.giftname = param.giftname
        item.pic_url = param.pic_url
        item.extend_pic_url = param.extend_pic_url
        item.energy_consume = param.energy_consume.toInt()
        item.count = param.quickCount
        item.streamerTime = param.streamerTime
        item.shakeTime = param.shakeTime
        return item
    }
}
