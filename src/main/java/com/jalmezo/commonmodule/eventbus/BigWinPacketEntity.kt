package com.jalmezo.commonmodule.eventbus

import com.jalmezo.commonmodule.bigwin.BigWinTypeEnum

/**
 * A big-win gift packet of one of the games, told apart by bigWinType (room messages 692, 699, 6182).
 */
class BigWinPacketEntity {
    var bigWinType: BigWinTypeEnum? = null
}
