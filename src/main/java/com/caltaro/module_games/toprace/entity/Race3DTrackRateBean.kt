package com.caltaro.module_games.toprace.entity

import androidx.annotation.Keep

/**
 * 文件描述：赛道配置 *
 */
@Keep
data class Race3DTrackRateBean(
    val trackType: Int,
    val time: Double
)
