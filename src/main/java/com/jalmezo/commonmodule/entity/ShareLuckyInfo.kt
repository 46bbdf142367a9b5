package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

/** A lucky energy packet that a game's result lets the winner share: how many packets, and their energy in all. */
@Keep
data class ShareLuckyInfo(
    var packetCount: Int = 0,
    var packetEnergy: Long = 0
)
