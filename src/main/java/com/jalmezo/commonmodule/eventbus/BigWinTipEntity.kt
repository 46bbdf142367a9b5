package com.jalmezo.commonmodule.eventbus

import com.jalmezo.commonmodule.bigwin.BigWinTypeEnum

/**
 * A big-win tip of one of the games, told apart by bigWinType (room messages 691, 6105, 6181).
 */
class BigWinTipEntity {
    var bigWinType: BigWinTypeEnum? = null
    var bizCode: String = ""
    var winUserId: Long = 0
    var winUserName: String = ""
    var winExtraEnergy: Long = 0
    var tipEnergy: Long = 0
}
