package com.jalmezo.commonmodule.eventbus

/**
 * A seat's speaking state in a live room (status), at a moment (speakTime).
 */
class EventLiveRoomSpeaking {
    var userid: Long = 0
    var position: Int = 0
    var status: Int = 0
    var speakTime: Long = 0
    var bizCode: String = ""
    var versionCode: Int = 0
    var isSingle: Boolean = false
}
