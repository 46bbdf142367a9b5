package com.jalmezo.commonmodule.eventbus

import com.jalmezo.commonmodule.bigwin.BigWinTypeEnum

/** A room message that the Big Win pool changed (type 1 or 2): the open views fetch it again. */
data class BigWinStatusEntity(
    var type: Int = 0,
    var eventCode: Int = 0,
    var isSingle: Boolean = false,
    var from: String? = null,
    var bigWinType: BigWinTypeEnum? = null
)
