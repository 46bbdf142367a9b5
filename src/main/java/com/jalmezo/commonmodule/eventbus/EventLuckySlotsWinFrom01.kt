package com.jalmezo.commonmodule.eventbus

/**
 * A lucky slots win (room message).
 */
class EventLuckySlotsWinFrom01 {
    var isSingle: Boolean = false
    var bizCode: String? = null
    var userId: Int = 0
    var energy: Int = 0
    var username: String? = null
}
