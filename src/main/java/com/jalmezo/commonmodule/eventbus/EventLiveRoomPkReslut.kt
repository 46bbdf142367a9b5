/*
 * Mutable PK result payload for one PK id, with a code and single flag.
 */
package com.jalmezo.commonmodule.eventbus

import com.jalmezo.commonmodule.entity.PkResultBean

class EventLiveRoomPkReslut {
    var pkId: Long = 0
    /**
     * This stays null until assigned, so readers must handle a missing list.
     */
    var pkResult: MutableList<PkResultBean>? = null
    var isSingle: Boolean = false
    var bizCode:String = ""
    override fun toString(): String {
        return "EventLiveRoomPkReslut(bizCode='$bizCode', pkId=$pkId, pkResult=$pkResult, isSingle=$isSingle)"
    }
}
