package com.caltaro.module_games.apple.data

import androidx.annotation.Keep

/**
 * The apple master bet setup: the player's balance, the bet gears (shares of the balance), the
 * big-win options and the last results ("1" an apple).
 */
@Keep
data class AppleMasterBetConfig(
    val rechargeEnergy: Long = 0,
    val betMin: Long = 0,
    val betGears: List<Double>? = null,
    val defaultGearIndex: Int = 0,
    var bigWinElementShowFlag: Int = 0,
    val bigWinShowFlag: Int = 0,
    val bigWinExtraMultiple: Double = 0.0,
    val results: List<String?>? = null
)
