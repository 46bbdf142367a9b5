/*
 * Subscription offer for one product. productId, imgUrl, diamond and jumpUrl are required, while
 * localizedPrice and originalDiamond are nullable, mutable and default to empty strings.
 */
package com.jalmezo.commonmodule.entity.recharge

import androidx.annotation.Keep

@Keep
data class GoogleSubscription(
    val productId: String,
    val imgUrl: String,
    val diamond:String,
    var localizedPrice:String? ="",
    var originalDiamond:String?="",
    val discount:String?="",
    val jumpUrl: String
)
