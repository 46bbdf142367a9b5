/*
 * Immutable holder for a gift's id, name, URL, count and energy cost.
 */
package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

@Keep
data class GuideGiftConfig(
    val giftId: Long,
    val giftName: String,
    val giftUrl: String,
    val giftNumber: Int,
    val energyConsume: Long
)
