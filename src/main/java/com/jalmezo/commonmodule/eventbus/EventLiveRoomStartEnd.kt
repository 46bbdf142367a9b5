package com.jalmezo.commonmodule.eventbus

/**
 * A live room or one of its parts (type) started or ended (status).
 */
class EventLiveRoomStartEnd {
    var bizCode: String = ""
    var userId: Long = 0
    var type: Int = 0
    var status: Int = 0
}
