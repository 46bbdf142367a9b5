package com.jalmezo.chat.entity

/**
 * The answer of /gift/idolsRank: a page of the user's idols rank, whose list it is (toUserId), the
 * end of the rank's week (lastTime, in ms), a past week's label and the viewer's own anonymity flag.
 */
data class UserIdolsRankInfoEntity(
    var rankList: MutableList<IdolsRank> = ArrayList(),
    var toUserId: Long = 0,
    var lastTime: Long = 0,
    var naturalWeekStr: String? = null,
    var anonymousFlag: Int = 0
)
