package com.jalmezo.commonmodule.entity.globalwin

import com.jalmezo.commonmodule.bigwin.BigWinTypeEnum

/**
 * A big-win red packet grabbed: who won, the packet and its total.
 */
class GlobalWinBigWinGlobalEntity : GlobalWinBaseEntity() {
    var bigWinType: BigWinTypeEnum? = null
    var winUserName: String? = ""
    var winUserPic: String? = ""
    var packetIconPag: String? = ""
    var totalPacketEnergy: Long = 0
    var betUserId: Long = 0
    var betUserName: String? = ""
    var betUserPic: String? = ""
    var rewardRechargeEnergy: Long = 0
    var roomId: Long = 0
    var roomName: String? = ""
    var ownerId: Long = 0
    var ownerPic: String? = ""
    var pullUrl: String? = ""
    var yxRoomId: Long = 0
    var openBigWinPag: String? = ""
}
