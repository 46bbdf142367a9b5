package com.jalmezo.commonmodule.eventbus

import java.io.Serializable

/**
 * A gift the big-win dialog offers to send (defaultChooseFlag 1 is chosen first), the extra energy
 * it adds to the pool now, and the counts it may be sent in.
 */
data class BigWinGuidGift(
    var guideGiftId: Long = 0,
    var guideGiftName: String? = null,
    var guideGiftPic: String? = null,
    var guideGiftEnergy: Long = 0,
    var currentEatraExergy: Long = 0,
    var defaultChooseFlag: Int = 0,
    var guideGroupInfo: MutableList<BigWinGuideGroupEntity>? = null
) : Serializable
