package com.jalmezo.commonmodule.entity.globalwin

/**
 * A big win in the apple-master game.
 */
class GlobalWinAppleMasterEntity : GlobalWinBaseEntity() {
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
