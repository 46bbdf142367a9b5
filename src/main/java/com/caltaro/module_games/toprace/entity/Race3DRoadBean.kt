package com.caltaro.module_games.toprace.entity

import androidx.annotation.Keep

/** A track (road) of the 3D race. */
@Keep
data class Race3DRoadBean(
    val roadId: Int,
    val roadName: String?,
    val roadPicUrl: String?
)
