/*
 * Mutable countdown payload giving the remaining seconds for a PK id, all defaulting to zero.
 */
package com.jalmezo.commonmodule.eventbus

class EventLiveRoomPkTime {
    var pkId: Long = 0
    var surplusSeconds: Long = 0
    var bizCode:String = ""
    override fun toString(): String {
        return "EventLiveRoomPkTime(bizCode='$bizCode', pkId=$pkId, surplusSeconds=$surplusSeconds)"
    }
}
