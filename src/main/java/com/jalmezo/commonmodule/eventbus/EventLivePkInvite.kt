package com.jalmezo.commonmodule.eventbus

/**
 * A PK invitation (room message).
 */
class EventLivePkInvite {
    var from: Long = 0
    var fromUsername: String? = null
    var fromUserPic: String? = null
    var pkId: Long = 0
}
