/*
 * Groups BetBean entries, bet gear values and a default gear index; either list may be null.
 */
package com.ixrirex.racegame.entity

data class BetBeanInfo(
    val liveRaceCarBetBeanList: List<BetBean>?,
    val betGears: List<Double>?,
    val defaultGearIndex: Int
)
