package com.caltaro.module_games.common.data

import androidx.annotation.Keep

@Keep
data class GameBetStatus(
    val betStatus: Int, // 竞猜状态（1:允许竞猜）
    val betLimitCountdown: Long, // 当前状态剩余时间
    val betLimitMsg: String?, // why betting is held, shown in the suspend dialog
    val forever: Int, // 1: betting is held for good, with no countdown
) {
    val limitTime get() = betLimitCountdown

    fun isForever() = forever == 1

    /**
     * Only status 1 allows betting; any other value, including 0, blocks it.
     */
    fun canBet() = betStatus == 1

}
