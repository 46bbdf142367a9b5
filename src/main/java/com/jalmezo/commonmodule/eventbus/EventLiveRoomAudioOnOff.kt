package com.jalmezo.commonmodule.eventbus

/**
 * A user's microphone in a live room went on or off (type).
 */
class EventLiveRoomAudioOnOff {
    var userid: Long = 0
    var bizCode: String = ""
    var type: Int = 0
    var isSingle: Boolean = false
    /** The seat number, 1-based; 0 when the message has none. */
    var position: Int = 0
}
