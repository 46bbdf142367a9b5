/*
 * Carries a reward box opening result: totals, amounts received, the caller's share, game and ad
 * flags.
 */
package com.jalmezo.commonmodule.xdialog.common.entity

import androidx.annotation.Keep

/**
 * Keeps this class and its members from removal or renaming during shrinking.
 */
@Keep
data class RewardBoxOpenResult(
    val packetId: Long,
    val status: Int,
    val isReceived: Int,
    val isNoneLeft: Int,
    val totalEnergy: Long,
    val totalCount: Int,
    val receivedEnergy: Long,
    val receivedCount: Int,
    val myReceivedEnergy: Long,
    var gameType: Int,
    var admobShowFlag: Int = 0,
    var admobMultiConf: Int = 0,
    var isGameRoom: Boolean = false,
    var playedGame: Int = -1,
)
