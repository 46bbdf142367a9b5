package com.jalmezo.commonmodule.eventbus

/**
 * A viewer asked for a mic (room message 627): the room and its count of requests.
 */
class EventLiveRoomApply {
    var bizCode: String? = null
    var count: Int = 0
}
