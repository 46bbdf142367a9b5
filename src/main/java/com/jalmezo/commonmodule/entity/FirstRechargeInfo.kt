package com.jalmezo.commonmodule.entity

/**
 * The first-recharge offer: base and extra diamonds, its extra rewards, until when it runs, and
 * the product it replaces; the offer's own product, its store price and price text, and the
 * diamonds it gives in all.
 */
data class FirstRechargeInfo(
    val baseEnergy: Long = 0,
    val extraEnergy: Long = 0,
    val extraRatio: Int = 0,
    val extraGiftList: MutableList<ExtraRewardEntity> = mutableListOf(),
    val endTime: Long = 0,
    val compaareProductId: String = "",
    val rechargeProductId: String = "",
    var localizedPrice: String? = "",
    val finalEnergy: Long = 0,
    val rechargeMoney: String? = "",
)
