package com.jalmezo.commonmodule.entity

/**
 * The first-recharge offer: base and extra diamonds, its extra rewards, until when it runs, and
 * the product it replaces.
 */
data class FirstRechargeInfo(
    val baseEnergy: Long = 0,
    val extraEnergy: Long = 0,
    val extraRatio: Int = 0,
    val extraGiftList: MutableList<ExtraRewardEntity> = mutableListOf(),
    val endTime: Long = 0,
    val compaareProductId: String = "",
)
