package com.caltaro.module_games.toprace.entity

import androidx.annotation.Keep

/** A car's speed on each track type. */
@Keep
data class Race3DCarSpeedBean(
    val carId: Int,
    val roadCarSpeedList: List<Race3DRoadCarSpeedBean>
)
