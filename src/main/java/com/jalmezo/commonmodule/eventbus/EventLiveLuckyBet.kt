package com.jalmezo.commonmodule.eventbus

/**
 * A bet in the lucky game of a room (room message 631).
 */
class EventLiveLuckyBet {
    var gameType: Int = 0
}
