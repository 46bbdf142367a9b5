package com.jalmezo.commonmodule.entity.globalwin

/**
 * A big win in the race game (is3dRace for the 3D race).
 */
class GlobalWinRaceGameEntity : GlobalWinBaseEntity() {
    var betUserId: Long = 0
    var betUserName: String? = ""
    var betUserPic: String? = ""
    var rewardRechargeEnergy: Long = 0
    var is3dRace: Boolean = false
    var roomId: Long = 0
    var roomName: String? = ""
    var ownerId: Long = 0
    var ownerPic: String? = ""
    var pullUrl: String? = ""
    var yxRoomId: Long = 0
}
