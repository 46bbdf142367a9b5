package com.jalmezo.commonmodule.eventbus

/**
 * A request to open a mic in roaming line mode (room message 6186): the room and how many
 * requests it now has.
 */
class LineV3ApplyJoinLine {
    var bizCode: String? = null
    var totalCount: Int = 0
}
