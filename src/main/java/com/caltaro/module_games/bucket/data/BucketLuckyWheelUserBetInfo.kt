package com.caltaro.module_games.bucket.data

import androidx.annotation.Keep

/** The player's bet on one odds group of the wheel game. */
@Keep
data class BucketLuckyWheelUserBetInfo(
    val showOdds: Float,
    val energy: Long
)
