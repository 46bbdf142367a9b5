/*
 * Carries a race game's business code, number and remaining seconds at start.
 */
package com.ixrirex.racegame.entity

data class EventRaceGameStart(
    val bizCode: String,
    val gameNo: String,
    val surplusSeconds: Int,//剩余时间
)
