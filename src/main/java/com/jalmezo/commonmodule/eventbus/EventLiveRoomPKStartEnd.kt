/*
 * Serializable mutable PK start or end payload.
 */
package com.jalmezo.commonmodule.eventbus

import java.io.Serializable

/**
 * Fields default to zero, false or empty, so callers assign them after construction.
 */
class EventLiveRoomPKStartEnd : Serializable {
    var pkId = 0L
    var type = 0
    var isSingle = false
    var model = 0
    var bizCode:String = ""
    override fun toString(): String {
        return "EventLiveRoomPKStartEnd(bizCode='$bizCode', pkId=$pkId, type=$type, isSingle=$isSingle, model=$model)"
    }
}
