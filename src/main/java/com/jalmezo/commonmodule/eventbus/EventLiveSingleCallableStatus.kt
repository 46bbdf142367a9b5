package com.jalmezo.commonmodule.eventbus

/**
 * Whether the solo host can be called (room message).
 */
class EventLiveSingleCallableStatus {
    var type: Int = 0
}
