package com.caltaro.module_games.bucket.data

import androidx.annotation.Keep

/**
 * Live bet totals of the running round (IM message 633 and the repository's dynamic bet info):
 * players and energy bet so far, and the current odds of the number and wheel games.
 */
@Keep
data class BucketLuckyGameDynamicBetInfo(
    val bizCode: String? = null,
    val gameNo: String? = null,
    val betUsers: Int = 0,
    val betTotalEnergy: Long = 0,
    val odds: List<BucketLuckyNumberDynamicOddInfo>? = null,
    val luckyWheelOdds: List<BucketLuckyWheelDynamicOddInfo>? = null
)
