package com.jalmezo.commonmodule.eventbus

/** One more incoming call for the list of calls a host is being offered at once. */
class EventLiveReceCallList(
    var eventAvInfo: EventAvInfo
)
