package com.jalmezo.commonmodule.eventbus

import com.jalmezo.commonmodule.entity.DynamicResource

/** The room's host (to) was followed by a viewer (from), from the room's messages. */
class EventAnchorBeFollowMsg {
    var bizCode: String? = null
    var isSingle: Boolean = false
    var from: Long? = null
    var fromName: String? = null
    var fromSex: Int? = null
    var fromLevel: Int? = null
    var fromPic: String? = null
    var currentVipLevel: Int = 0
    var dynamicResource: DynamicResource? = null
    var to: Long? = null
    var toName: String? = null
    var templateNo: String? = null
    var countryMonthlyRankLabel: String? = null
    var countryMonthlyRankLink: String? = null
}
