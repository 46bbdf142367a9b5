package com.caltaro.module_games.toprace.entity

import androidx.annotation.Keep

/** A car: its name and its pictures (side view, bet card, win and victory art). */
@Keep
data class Race3DCarBean(
    val carId: Int,
    val carName: String?,
    val carPicUrl: String?,
    val carBetUrl: String?,
    val carWinUrl: String?,
    val carVictoryUrl: String?
)
