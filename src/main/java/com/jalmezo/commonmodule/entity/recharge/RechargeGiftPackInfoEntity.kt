/*
 * Pairs optional gift-pack details, null by default, with an integer showRechargePack value.
 */
package com.jalmezo.commonmodule.entity.recharge

import androidx.annotation.Keep

@Keep
data class RechargeGiftPackInfoEntity(
    val giftPackInfo: GiftPackInfo? = null,
    val showRechargePack: Int,
)
