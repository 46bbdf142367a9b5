package com.jalmezo.commonmodule.eventbus

/**
 * The progress of a multi reward box (room message 6106): its room, how full it is (percent) and the
 * minutes until it opens.
 */
class MultiRewardProgressEntity {
    var bizCode: String? = null
    var schedulePercent: Int = 0
    var willOpenMinutes: Int = 0
}
