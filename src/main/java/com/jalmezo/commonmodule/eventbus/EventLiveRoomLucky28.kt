package com.jalmezo.commonmodule.eventbus

import com.jalmezo.commonmodule.entity.DynamicResource

/**
 * A Lucky28 win in a live room: who bet, and what the bet brought back.
 */
class EventLiveRoomLucky28 {
    var bizCode: String = ""
    var betUserid: Long = 0
    var betUserName: String = ""
    var rewardRechargeEnergy: Long = 0
    var dynamicResource: DynamicResource? = null
    var isSingle: Boolean = false
}
