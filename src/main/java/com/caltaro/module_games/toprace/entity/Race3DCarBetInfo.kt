package com.caltaro.module_games.toprace.entity

import androidx.annotation.Keep

/**
 * The answer to a 3D race bet: each car's bets after it, and the bet gears (with the default one)
 * to offer next.
 */
@Keep
data class Race3DCarBetInfo(
    val liveRaceCarBetBeanList: List<Race3DCarBetBean>?,
    val betGears: List<Double>?,
    val defaultGearIndex: Int
)
