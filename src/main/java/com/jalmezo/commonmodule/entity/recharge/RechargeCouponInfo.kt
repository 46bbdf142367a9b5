/*
 * Immutable coupon details: an expiry timestamp plus integer percent and card fields.
 */
package com.jalmezo.commonmodule.entity.recharge

import androidx.annotation.Keep

@Keep
data class RechargeCouponInfo(
    val expireTimestamp: Long,
    val returnPercent: Int,
    val videoChatCard: Int,
)
