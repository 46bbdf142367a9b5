/*
 * Mutable record of a PK score change between two numeric ids, with its type and single flag.
 */
package com.jalmezo.commonmodule.eventbus

class EventLiveRoomPKIntegralChange {
    var isSingle: Boolean = false

    var type = 0
    // pk id
    var pkId: Long = 0

    var bizCode:String = ""

    var from: Long = 0

    var to: Long = 0

    // 积分
    var integral = 0L

    /**
     * Every field starts at zero, false or empty until set, and all of them appear here.
     */
    override fun toString(): String {
        return "EventLiveRoomPKIntegralChange(bizCode='$bizCode', type=$type, pkId=$pkId, from=$from, to=$to, integral=$integral, isSingle=$isSingle)"
    }
}
