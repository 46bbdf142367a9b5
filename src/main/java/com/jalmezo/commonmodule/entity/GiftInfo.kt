package com.jalmezo.commonmodule.entity

/**
 * The gift a received-gift rank is about.
 */
data class GiftInfo(
    val giftId: Long = 0,
    val giftName: String = "",
    val giftUrl: String = "",
    val giftEnergy: Long = 0,
)
