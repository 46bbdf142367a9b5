package com.jalmezo.commonmodule.eventbus

/**
 * A room pendant was tapped; type is a BigWinTypeEnum code (big win, top wheel, apple master).
 */
class PendantClickEvent(val bizCode: String, val type: Int)
