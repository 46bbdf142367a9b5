package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

/**
 * One task reward level (/task/receiveReward, the reward list's commonReward and monthlyPassReward):
 * sign cards, diamonds (energy), beans, a packet gift, a backpack item and coupons with their rebate.
 * receiveStatus: 0 not reached, 1 claimable, 2 claimed. rechargeSuccess 1 marks the monthly-pass recharge tip.
 */
@Keep
data class TaskRewardEntity(
    var id: Long = 0L,
    var receiveStatus: Int = 0,
    var cardNum: Int = 0,
    var energy: Long = 0L,
    var beanNum: Long = 0L,
    var packetGiftId: Long = 0L,
    var packetGiftCount: Int = 0,
    var giftName: String = "",
    var giftUrl: String? = null,
    var giftPrice: Long = 0L,
    var backpackReward: BackpackReward? = null,
    var couponNum: Int = 0,
    var rebate: Double = 0.0,
    var rechargeSuccess: Int = 0,
    var showFirstGuide: Boolean = false,
    var attainableLev: Int = 0,
) {
    val isShowFirstGuide: Boolean
        get() = showFirstGuide

    /** A backpack item: toolType 1 is a head frame; validHours above 0 makes it time-limited, else count says how many. */
    @Keep
    data class BackpackReward(
        var toolType: Int = 0,
        var toolTypeName: String? = null,
        var toolPic: String? = null,
        var toolSvg: String? = null,
        var validHours: Int = 0,
        var count: Int = 0,
    )
}
