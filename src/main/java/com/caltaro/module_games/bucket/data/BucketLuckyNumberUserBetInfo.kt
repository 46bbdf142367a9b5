package com.caltaro.module_games.bucket.data

import androidx.annotation.Keep

/** The player's bet on one number (0–27) of the number game. */
@Keep
data class BucketLuckyNumberUserBetInfo(
    val userNumber: Int,
    val energy: Long
)
