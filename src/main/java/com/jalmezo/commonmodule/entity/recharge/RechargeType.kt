package com.jalmezo.commonmodule.entity.recharge

/**
 * A way to pay (rechargeType) with its label and icon, the product's shown price, and where an
 * order is made.
 */
data class RechargeType(
    val rechargeType: Int = 0,
    val desc: String? = "",
    val iconUrl: String? = "",
    val localizedPrice: String? = "",
    val productId: String? = "",
    val makeOrderUrl: String? = "",
)
