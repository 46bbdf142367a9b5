package com.caltaro.module_games.bucket.data

import androidx.annotation.Keep

/**
 * Answer to a bet: the player's total bet this round, the bets per game mode and the gears for the
 * next bet.
 */
@Keep
data class BucketLuckyLiveBetInfo(
    val totalBetEnergy: Long = 0,
    val luckyNumberUserBetInfoVOList: List<BucketLuckyNumberUserBetInfo>? = null,
    val luckyBoxUserBetInfoVOList: List<BucketLuckyBoxUserBetInfo>? = null,
    val luckyWheelUserBetInfoVOList: List<BucketLuckyWheelUserBetInfo>? = null,
    val defaultGearIndex: Int = 0,
    val betGears: List<Double>? = null
)
