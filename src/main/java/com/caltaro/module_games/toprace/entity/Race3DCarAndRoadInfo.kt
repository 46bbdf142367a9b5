package com.caltaro.module_games.toprace.entity

import androidx.annotation.Keep

/** The 3D race's cars and tracks (roads), fetched again when the round's resource version changes. */
@Keep
data class Race3DCarAndRoadInfo(
    val carListInfo: List<Race3DCarBean>?,
    val roadListInfo: List<Race3DRoadBean>?
)
