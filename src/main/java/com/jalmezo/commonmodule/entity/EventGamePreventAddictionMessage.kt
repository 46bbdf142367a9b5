package com.jalmezo.commonmodule.entity

/**
 * A game-time warning for the user (notice message).
 */
class EventGamePreventAddictionMessage {
    var type = 0 // 1: the game-time limit
    var preventAddictionStatus = 0 // 1: the limit was switched on, 0: off
}
