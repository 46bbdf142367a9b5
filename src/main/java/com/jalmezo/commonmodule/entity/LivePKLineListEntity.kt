package com.jalmezo.commonmodule.entity

/**
 * A host that can be linked for a PK line: the room and its stream, the host's looks, earnings,
 * honors, and state.
 */
class LivePKLineListEntity {
    var roomId: Long = 0
    var ownerId: Long = 0
    var ownerPic: String? = ""
    var name: String? = ""
    var sex: Int = 0
    var status: Int = 0
    var isMyRoom: Int = 0
    var campType: Int = 0
    var streamId: String? = ""
    var authPullUrl: String? = ""
    var countryFlagUrl: String? = ""
    var ownerEarning: Long = 0
    var ownerEarningNo: Int = 0
    var activityHonorDesc: String? = ""
    var activityLink: String? = ""
    var honorType: Int = 0
    var activityHonorDeviation: Int = 0
    var honorDeviationDesc: String? = ""
    var countryMonthlyRankLabel: String? = ""
    var countryMonthlyRankLink: String? = ""
    var dynamicResource: DynamicResource? = null
    var isRtcRoom: Int = 0
    var sdkRoomId: Long = 0
    /** 1: the line member's mic is on. */
    var isOpenMic: Int = 0
}
