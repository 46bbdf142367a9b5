package com.jalmezo.commonmodule.eventbus

/**
 * A round of the lucky game of a room started (room message 630).
 */
class EventLiveLuckyReStart {
    var gameType: Int = 0
}
