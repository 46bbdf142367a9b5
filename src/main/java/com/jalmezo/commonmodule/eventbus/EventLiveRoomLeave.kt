package com.jalmezo.commonmodule.eventbus

/**
 * A user left the room (room message 607).
 */
class EventLiveRoomLeave {
    var userid: Long = 0
    var isSingle: Boolean = false
    var bizCode: String? = null
}
