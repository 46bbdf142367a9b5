package com.caltaro.module_games.toprace.entity

import androidx.annotation.Keep

/** A car's speed on a track: the value and its share (0..1) of the fastest. */
@Keep
data class Race3DRoadCarSpeedBean(
    val carId: Int,
    val trackType: Int,
    val speed: Int,
    val speedRate: Double
)
