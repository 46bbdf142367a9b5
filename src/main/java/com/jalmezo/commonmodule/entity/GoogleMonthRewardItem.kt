package com.jalmezo.commonmodule.entity

/** One reward of the monthly card, as the config (m2188) lists it. */
data class GoogleMonthRewardItem(
    val rewardPic: String? = "",
    val rewardName: String? = "",
)
