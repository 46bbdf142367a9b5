package com.jalmezo.commonmodule.eventbus

import com.jalmezo.commonmodule.bigwin.BigWinTypeEnum

/**
 * A big-win tip of one of the games, told apart by bigWinType (room messages 691, 6105, 6181).
 */
class BigWinTipEntity {
    var bigWinType: BigWinTypeEnum? = null
}
