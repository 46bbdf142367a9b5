package com.jalmezo.commonmodule.eventbus

import com.jalmezo.commonmodule.entity.DynamicResource

/** A viewer's Lucky28 bet won in a room: who, and the energy it paid. */
class EventLiveRoomLucky28 {
    var bizCode: String? = null
    var isSingle: Boolean = false
    var betUserid: Long = 0
    var betUserName: String? = null
    var rewardRechargeEnergy: Long = 0
    var dynamicResource: DynamicResource? = null
}
