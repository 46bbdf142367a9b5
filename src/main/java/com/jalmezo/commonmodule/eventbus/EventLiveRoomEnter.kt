package com.jalmezo.commonmodule.eventbus

import com.jalmezo.commonmodule.entity.DynamicResource

/**
 * Someone entered a live room (from the room's messages, or posted for the user himself): who,
 * with what level and decorations, in which room.
 */
class EventLiveRoomEnter() {
    var userid: Long = 0
    var name: String = ""
    var sex: Int = 0
    var userpic: String = ""
    var vLevel: Int = 0
    var accountType: Int = 0
    var consumeEnergy: Long = 0
    var bizCode: String = ""
    var carPicResource: String? = ""
    var dynamicResource: DynamicResource? = null
    var currentVipLevel: Int = 0
    var isSVipMystery: Int = 0
    var isOfficial: Int = 0
    var rankNo: Int = 0
    var countryMonthlyRankLabel: String? = ""
    var countryMonthlyRankLink: String? = ""
    var sameCity: String? = ""

    constructor(userid: Long) : this() {
        this.userid = userid
    }
    var isSingle: Boolean = false
    /** Set on the enter event a room posts for the user himself. */
    var isConstructBySelf: Boolean = false
}
