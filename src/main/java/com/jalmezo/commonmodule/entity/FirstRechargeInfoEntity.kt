package com.jalmezo.commonmodule.entity

import com.jalmezo.commonmodule.entity.recharge.RechargeCouponInfo

/**
 * The banner above the coin packs: a picture and its link, or, with coupons (cuptonCount), the
 * coupon's background, text colour and reward.
 */
data class FirstRechargeInfoEntity(
    val imgUrl: String? = "",
    val linkUrl: String? = "",
    val cuptonCount: Int = 0,
    val backgroundPic: String? = "",
    val textColor: String? = "",
    val rechargeCouponInfo: RechargeCouponInfo? = null,
)
