package com.caltaro.module_games.common.data

import androidx.annotation.Keep

@Keep
data class GameBetStatus(
    val betStatus: Int, // 竞猜状态（1:允许竞猜）
    val betLimitCountdown: Long, // 当前状态剩余时间
) {
    /**
     * Only status 1 allows betting; any other value, including 0, blocks it.
     */
    fun canBet() = betStatus == 1

}
