package com.jalmezo.commonmodule.eventbus

/**
 * The user's diamond balance changed to current.
 */
class EventDiamondChange {
    var current: Long = 0
}
