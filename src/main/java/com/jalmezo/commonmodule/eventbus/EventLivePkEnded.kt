package com.jalmezo.commonmodule.eventbus

/**
 * A PK ended (room message 639).
 */
class EventLivePkEnded {
    var bizCode: String? = null
    var isSingle: Boolean = false
    var newPkId: Long = 0
    var pkType: Int = 0
    var type: Int = 0
    var toUserId: Long = 0
    var endCode: Int = 0
    var toOwnerId: Long = 0
    var toRoomId: Long = 0
    var roomStatus: Int = 0
}
