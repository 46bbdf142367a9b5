package com.jalmezo.commonmodule.eventbus

import com.jalmezo.commonmodule.bigwin.BigWinTypeEnum

/** A big win's extra bonus in a room (bizCode): the winner, the extra energy and the tip energy. */
class BigWinTipEntity {
    var bizCode: String? = null
    var winUserId: Long = 0
    var winUserName: String? = null
    var winExtraEnergy: Long = 0
    var tipEnergy: Long = 0
    var bigWinType: BigWinTypeEnum? = null
}
