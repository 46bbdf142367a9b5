/*
 * Mutable holder for a PK id and code, defaulting to zero and an empty string.
 */
package com.jalmezo.commonmodule.eventbus

class EventLiveRoomPKACk {
    var pkId: Long = 0

    var bizCode:String = ""

    override fun toString(): String {
        return "EventLiveRoomPKACk(bizCode='$bizCode', pkId=$pkId)"
    }
}
