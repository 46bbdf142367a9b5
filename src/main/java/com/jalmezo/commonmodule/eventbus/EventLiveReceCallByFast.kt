/*
 * Event that carries an EventAvInfo, replaceable since it is var, and a fixed isSimultaneousCall
 * flag.
 */
package com.jalmezo.commonmodule.eventbus

class EventLiveReceCallByFast(
    var eventAvInfo: EventAvInfo,
    val isSimultaneousCall: Boolean
)
