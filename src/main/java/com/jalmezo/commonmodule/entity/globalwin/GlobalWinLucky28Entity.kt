package com.jalmezo.commonmodule.entity.globalwin

/**
 * A big win in the lucky-28 game.
 */
class GlobalWinLucky28Entity : GlobalWinBaseEntity() {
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
