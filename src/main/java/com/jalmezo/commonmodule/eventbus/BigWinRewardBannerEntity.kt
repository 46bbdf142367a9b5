package com.jalmezo.commonmodule.eventbus

/** One line of the Big Win reward banner: a past win, its text and energy, and the winner. */
data class BigWinRewardBannerEntity(var winEnergy: Long = 0, var winInfo: String = "", var userId: Long = 0)
