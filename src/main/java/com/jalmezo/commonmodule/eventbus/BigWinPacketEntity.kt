package com.jalmezo.commonmodule.eventbus

import com.jalmezo.commonmodule.bigwin.BigWinTypeEnum

/** A room message about a Big Win packet: type 1 a new one, type 2 gone. */
data class BigWinPacketEntity(
    var type: Int = 0,
    var code: Int = 0,
    var bizCode: String? = null,
    var bigWinType: BigWinTypeEnum? = null,
    var packetId: Long = 0,
    var userid: Long = 0,
    var current: Long = 0,
    var currentTime: Long = 0
)
