package com.caltaro.module_games.common.data

import androidx.annotation.Keep

/**
 * 进入限制bet状态
 */

@Keep
data class EventGameBet(
    val gameNo: String?,
    val bizCode: String?,
    val surplusSeconds: Int,
    val gameType: Int,
)
