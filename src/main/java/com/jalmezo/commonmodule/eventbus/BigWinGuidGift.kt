package com.jalmezo.commonmodule.eventbus

import java.io.Serializable

/** A gift that counts towards the Big Win pool, with its count groups and the energy it has gathered. */
data class BigWinGuidGift(
    var guideGiftId: Long = 0,
    var guideGiftName: String? = null,
    var guideGiftPic: String? = null,
    var guideGiftEnergy: Long = 0,
    var currentEatraExergy: Long = 0,
    var defaultChooseFlag: Int = 0,
    var guideGroupInfo: MutableList<BigWinGuideGroupEntity>? = null
) : Serializable
