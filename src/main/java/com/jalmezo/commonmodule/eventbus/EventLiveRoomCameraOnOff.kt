package com.jalmezo.commonmodule.eventbus

/**
 * A seat's camera went on or off (type) in a live room.
 */
class EventLiveRoomCameraOnOff {
    var userid: Long = 0
    var position: Int = 0
    var type: Int = 0
}
