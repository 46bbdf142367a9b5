package com.caltaro.module_games.bucket.data

import androidx.annotation.Keep

/**
 * 动态赔率bean
 */
@Keep
data class BucketLuckyNumberDynamicOddInfo(
    val number: Int,
    val odd: Float,
    val heatStatus: Int
)
