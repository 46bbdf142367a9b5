package com.jalmezo.commonmodule.eventbus

/**
 * A live room or one of its parts (type) started or ended (status).
 */
class EventLiveRoomStartEnd {
    var bizCode: String = ""
    var userId: Long = 0
    var roomId: Long = 0
    var type: Int = 0
    var status: Int = 0
    var isSingle: Boolean = false
    var oldUserCloseFlag: Int = 0
    /** 1: the user left, 2: the owner covers the room, 3: a line user. */
    var coverType: Int = 0
    var ownerPic: String = ""
    var callerId: Long = 0
}
