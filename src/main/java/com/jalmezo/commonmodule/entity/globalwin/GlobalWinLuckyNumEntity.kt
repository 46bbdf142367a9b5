package com.jalmezo.commonmodule.entity.globalwin

/**
 * A big win in the lucky-number game.
 */
class GlobalWinLuckyNumEntity : GlobalWinBaseEntity() {
    var betUserId: Long = 0
    var betUserName: String? = ""
    var betUserPic: String? = ""
    var rewardRechargeEnergy: Long = 0
    var winResult: Long = 0
    var roomId: Long = 0
    var roomName: String? = ""
    var ownerId: Long = 0
    var ownerPic: String? = ""
    var pullUrl: String? = ""
    var yxRoomId: Long = 0
}
