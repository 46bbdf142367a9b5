package com.jalmezo.commonmodule.eventbus

/**
 * A call that was started by both sides at once (video message 327).
 */
class SimultaneousCallInitiate {
    var to: Long = 0
    var sid: Long = 0
    var initType: Int = 0
}
