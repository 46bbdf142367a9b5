package com.ixrirex.racegame.entity

/**
 * IM message 652: the segment times of round [gameNo] are known and the race starts.
 */
data class EventRaceGameRoadTimeInfo(
    val gameNo: String,
    val bizCode: String
)
