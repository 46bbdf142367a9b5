package com.jalmezo.commonmodule.entity.recharge

/** The monthly card: its title, Google product, worth and the diamonds it returns. */
data class RechargeMonthMenuListEntity(
    val paytitle: String? = "",
    val product_id: String = "",
    val worth: String? = "",
    val returnDiamond: String? = "",
)
