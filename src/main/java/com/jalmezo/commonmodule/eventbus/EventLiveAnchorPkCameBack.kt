package com.jalmezo.commonmodule.eventbus

/**
 * The host came back during a PK (room message).
 */
class EventLiveAnchorPkCameBack {
    var bizCode: String? = null
    var isSingle: Boolean = false
    var roomId: Long = 0
    var userid: Long = 0
}
