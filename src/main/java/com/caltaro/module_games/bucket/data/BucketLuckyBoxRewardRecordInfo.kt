package com.caltaro.module_games.bucket.data

import androidx.annotation.Keep

/**
 * 宝箱游戏--- 往期开奖记录
 */
@Keep
data class BucketLuckyBoxRewardRecordInfo(
    val betType: Int,
    val number: Int
)
