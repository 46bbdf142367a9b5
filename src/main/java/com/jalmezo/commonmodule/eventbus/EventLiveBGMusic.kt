package com.jalmezo.commonmodule.eventbus

/**
 * The room's background-music state, sent to viewers in the stream (SEI code 10008): 1 playing, 0 not.
 */
class EventLiveBGMusic {
    var bizCode: String = ""
    var playState: Int = 0
}
