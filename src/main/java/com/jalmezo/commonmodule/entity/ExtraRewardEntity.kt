package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep
import java.io.Serializable

/**
 * One extra reward of a recharge: a gift (picture or SVGA, count, validity), diamonds, or a
 * percentage returned.
 */
@Keep
data class ExtraRewardEntity(
    var extraGiftName: String? = "",
    var extraGiftUrl: String? = "",
    var extraGiftSvgaUrl: String? = "",
    var extraGiftCount: Int = 0,
    var extraGiftVaildInfo: String? = "",
    var isDiamond: Int = 0,
    var returnPercent: Int = 0,
) : Serializable
