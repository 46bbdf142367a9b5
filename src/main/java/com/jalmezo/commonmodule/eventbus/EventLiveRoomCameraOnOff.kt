package com.jalmezo.commonmodule.eventbus

/**
 * A seat's camera went on or off (type) in a live room.
 */
class EventLiveRoomCameraOnOff() {
    var userid: Long = 0
    var position: Int = 0
    var type: Int = 0
    var bizCode: String = ""
    var isSingle: Boolean = false
    var giftCount: Int = 0
    var isCloseVideoStream: Int = 0

    constructor(bizCode: String, userid: Long, type: Int, isSingle: Boolean = false, giftCount: Int = 0, position: Int = 0) : this() {
        this.bizCode = bizCode
        this.userid = userid
        this.type = type
        this.isSingle = isSingle
        this.giftCount = giftCount
        this.position = position
    }
}
