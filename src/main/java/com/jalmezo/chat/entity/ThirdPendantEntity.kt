package com.jalmezo.chat.entity

/** The third-party game pendant of a live room (/live/user/getRoomBannerThird): which game it shows (type) and the pools of the wheel and apple games. */
class ThirdPendantEntity {
    var type = 0
    var twInfo: TopWheelInfo? = null
    var amInfo: TopWheelInfo? = null
}

/** A game's prize pool, how full it is in percent. */
class TopWheelInfo {
    var poolSchedulePercent: Int? = null
}
