package com.jalmezo.commonmodule.entity

/**
 * A user blocked from taking a mic in a party room (room message 6124): the room, the mic action
 * (type: 1 up, 6 ...) and the user.
 */
class EventBlockMeRoomMic {
    var bizCode: String? = null
    var type: Int = 0
    var userId: Long = 0
}
