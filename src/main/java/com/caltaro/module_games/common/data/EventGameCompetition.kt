package com.caltaro.module_games.common.data

import androidx.annotation.Keep

/**
 * 进入比赛状态
 */
@Keep
data class EventGameCompetition(
    val gameNo: String?,
    val bizCode: String?,
    val surplusSeconds: Int,
    val gameType: Int,
)
