package com.caltaro.module_games.bucket.data

import androidx.annotation.Keep

/**
 * Wheel game odds: showOdd names the sector group, odd is its current rate, heatStatus 1 cold, 2 hot.
 */
@Keep
data class BucketLuckyWheelDynamicOddInfo(
    val showOdd: Float,
    val odd: Float,
    val heatStatus: Int = 0
)
