package com.jalmezo.commonmodule.eventbus

/**
 * A seat's user stepped away or came back (coverStatus).
 */
class EventLiveRoomCoverSwitch {
    var userid: Long = 0
    var position: Int = 0
    var coverStatus: Int = 0
    var bizCode: String = ""
    var isSingle: Boolean = false
}
