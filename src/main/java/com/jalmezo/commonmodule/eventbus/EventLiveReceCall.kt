package com.jalmezo.commonmodule.eventbus

/**
 * An incoming call for a host: the call's state, and whether it came as one of several calls at
 * once.
 */
class EventLiveReceCall(
    var eventAvInfo: EventAvInfo,
    val isSimultaneousCall: Boolean
)
