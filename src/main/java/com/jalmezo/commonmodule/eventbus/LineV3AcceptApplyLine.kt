package com.jalmezo.commonmodule.eventbus

/**
 * A request to open a mic in roaming line mode was accepted (room message 6187): whose, in which room.
 */
class LineV3AcceptApplyLine {
    var applierId: Long = 0
    var bizCode: String? = null
}
