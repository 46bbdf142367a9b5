package com.jalmezo.commonmodule.entity

/**
 * A co-host came back to the line (room message, EventCenter 2219).
 */
class IMLiveLineLeaveComeBackEntity {
    var isSingle: Boolean = false
    var userid: Long = 0
    var sdkRoomId: Long = 0
}
