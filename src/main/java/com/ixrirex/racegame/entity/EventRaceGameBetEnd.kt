/*
 * Names a race game by business code and game number for its betting end.
 */
package com.ixrirex.racegame.entity

data class EventRaceGameBetEnd(
    val bizCode: String,
    val gameNo: String
)
