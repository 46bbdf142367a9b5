package com.jalmezo.commonmodule.eventbus

/**
 * An invitation to a room mic (room message 609).
 */
class EventLiveRoomInvitation {
    var isRemoveFragment: Boolean = false
    var bizCode: String = ""
    var to: Long = 0
    var fromName: String? = null
}
