package com.jalmezo.commonmodule.eventbus

import com.jalmezo.commonmodule.entity.DynamicResource

/**
 * The host was followed by a viewer (room message).
 */
class EventAnchorBeFollowMsg {
    var bizCode: String? = null
    var from: Long? = null
    var fromName: String? = null
    var fromPic: String? = null
    var fromSex: Int? = null
    var fromLevel: Int? = null
    var currentVipLevel: Int = 0
    var dynamicResource: DynamicResource? = null
    var to: Long? = null
    var toName: String? = null
    var templateNo: String? = null
    var countryMonthlyRankLabel: String? = ""
    var countryMonthlyRankLink: String? = ""
    var isSingle: Boolean = false
}
