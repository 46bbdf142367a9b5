package com.jalmezo.commonmodule.eventbus

/**
 * The host came back to the room (room message).
 */
class EventLiveAnchorCameBack {
    var bizCode: String? = null
    var userid: Long = 0
}
