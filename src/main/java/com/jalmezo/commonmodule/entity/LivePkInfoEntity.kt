package com.jalmezo.commonmodule.entity

/**
 * A PK between two live rooms: the calling and the receiving host (rooms, energy, looks, honors),
 * its state, time left and winner.
 */
class LivePkInfoEntity {
    var pkId: Long = 0
    var status: Int = 0
    var surplusSeconds: Long = 0
    var winnerId: Long = 0
    var callUserId: Long = 0
    var callRoomId: Long = 0
    var callName: String? = ""
    var callPic: String? = ""
    var callUserEnergy: Long = 0
    var callCountryFlagUrl: String? = ""
    var receiveUserId: Long = 0
    var receiveRoomId: Long = 0
    var receiveName: String? = ""
    var receivePic: String? = ""
    var receiveSex: Int = 0
    var receiveUserEnergy: Long = 0
    var receiveIsOpenMic: Int = 0
    var receiveCountryFlagUrl: String? = ""
    var receiveActivityHonorDesc: String? = ""
    var receiveActivityLink: String? = ""
    var receiveHonorType: Int = 0
    var receiveActivityHonorDeviation: Int = 0
    var receiveHonorDeviationDesc: String? = ""
    var receiveCountryMonthlyRankLabel: String? = ""
    var receiveCountryMonthlyRankLink: String? = ""
    var dynamicResource: DynamicResource? = null
    var isRtcRoom: Int = 0
    var callStreamId: String? = ""
    var receiveStreamId: String? = ""
    var pullUrl: String? = ""
    var toPullUrl: String? = ""
    var callRoomStatus: Int = 0
    var receiveRoomStatus: Int = 0
}
