package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

/**
 * Every field has a default, giving a no-arg constructor; playedGame starts at -1, not 0.
 */
@Keep
data class V0RestrictEntity(
    var scene: Int = 0, //场景
    var vipType: Int = 0,
    var msg: String? = "",
    var showGame:Boolean = false,  //V0 開關控制
    var showQuickPair:  Boolean = false,  //V0 開關控制
    var showFree:  Boolean = false,  //V0 開關控制
    var showTopUp:  Boolean = false,  //V0 開關控制
    var showCard:  Boolean = false,  //V0 开关控制
    var gameType:  Int = 0,
    var playedGame : Int = -1,  //v0開關控制儲存的用戶玩過的遊戲 -1 默認
)
