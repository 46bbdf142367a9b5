package com.jalmezo.commonmodule.entity.globalwin

/**
 * A user got a rank gift, announced everywhere.
 */
class GlobalWinGetRankGiftEntity : GlobalWinBaseEntity() {
    var giftName: String? = ""
    var giftUrl: String? = ""
    var toNickName: String? = ""
    var toUserPic: String? = ""
    var roomId: Long = 0
    var roomName: String? = ""
    var ownerId: Long = 0
    var ownerPic: String? = ""
    var pullUrl: String? = ""
    var yxRoomId: Long = 0
}
