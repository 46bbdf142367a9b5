package com.jalmezo.commonmodule.eventbus

/**
 * The user's VIP state changed (notice message): whose, and whether the room shows the packet entry.
 */
class VipChangeEntity {
    var userid: Long = 0
    var showPacketEntry: Int = 0
}
