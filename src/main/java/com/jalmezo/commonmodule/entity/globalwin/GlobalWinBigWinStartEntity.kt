package com.jalmezo.commonmodule.entity.globalwin

import com.jalmezo.commonmodule.bigwin.BigWinTypeEnum

/**
 * A big-win round started in a room: which game, its icon and link.
 */
class GlobalWinBigWinStartEntity : GlobalWinBaseEntity() {
    var bigWinType: BigWinTypeEnum = BigWinTypeEnum.BIG_WIN
    var bigWinIcon: String? = ""
    var bigWinLink: String = ""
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
}
