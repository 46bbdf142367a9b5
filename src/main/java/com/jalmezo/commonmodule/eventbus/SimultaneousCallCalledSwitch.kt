package com.jalmezo.commonmodule.eventbus

/**
 * Among simultaneous calls, the answered one replaces another session (oldSid) with sid.
 */
class SimultaneousCallCalledSwitch {
    var sid: Long = 0
    var oldSid: Long = 0
    var from: Long = 0
    var to: Long = 0
}
