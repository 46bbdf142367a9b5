package com.caltaro.module_games.common.data

import androidx.annotation.Keep

/**
 * 游戏配置
 */
@Keep
data class GameConfig(
    var gameType: Int = 0,
    var gameResUrl: String? = "",
    var md5: String? = ""
)
