package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep
import com.jalmezo.commonmodule.custom.model.CustomGiftExInfo
import com.jalmezo.commonmodule.entity.honorwall.NamingUserInfo

/**
 * A gift to send in a room, handed to the sender through EventBus (code 2076): to whom (guests,
 * or toUserId), which gift and how many, how it shows, and where the send came from (source,
 * gameType).
 */
@Keep
data class SendGiftItemEntity(
    var toUserId: Long = -1L,
    var giftId: Long = 0,
    var giftEnergyConsume: Long = 0,
    var giftCount: Int = 1,
    var giftName: String = "",
    var giftIconUrl: String = "",
    var guests: String? = "",
    var giftSvgSwitch: Int = 0,
    var giftSvg: String = "",
    var currentLevel: Int = 0,
    var namingUserInfo: NamingUserInfo? = null,
    var showRecharge: Boolean = false,
    var showRechargeToast: Boolean = false,
    var type: Int = 0,
    var giftSpecialEffectUrlFullScreenPag: String = "",
    var giftExInfoList: List<CustomGiftExInfo>? = null,
    var gameType: Int = 0,
    var streamerTime: Int = 3,
    var shakeTime: Int = 0,
) {
    var source: Int = 0
}
