package com.jalmezo.commonmodule.entity

/**
 * The gift a received-gift rank is about, or the gift a moment is sent: its count and price, and
 * the gift group that, when set, replaces the top-level values.
 */
data class GiftInfo(
    val giftId: Long = 0,
    val giftName: String = "",
    val giftUrl: String = "",
    val giftEnergy: Long = 0,
    val giftCount: Int = 0,
    val energyConsume: Long = 0,
    val giftGroup: GiftInfo? = null,
)
