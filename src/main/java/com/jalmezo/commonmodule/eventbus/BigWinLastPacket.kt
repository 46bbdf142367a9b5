package com.jalmezo.commonmodule.eventbus

import java.io.Serializable

/** The latest Big Win packet of a room: its id, energy, the winner's picture and the room it was won in. */
data class BigWinLastPacket(
    var packetId: Long = 0,
    var packetEnergy: Long = 0,
    var winUserPic: String? = null,
    var showPacketFlag: Int = 0,
    var winRoomInfo: WinRoomInfo? = null
) : Serializable
