/*
 * Mutable event holding a PK's bizCode, pkId, remaining seconds and model value, all starting at
 * empty or zero.
 */
package com.jalmezo.commonmodule.eventbus

/**
 * PK剩余时间
 */
class EventLiveRoomPkToUser {
    var bizCode = ""
    var pkId = 0L
    var surplusSeconds = 0L
    var model = 0

    override fun toString(): String {
        return "EventLiveRoomPkToUser(bizCode='$bizCode', pkId=$pkId, surplusSeconds=$surplusSeconds, model=$model)"
    }
}
