package com.jalmezo.commonmodule.entity.globalwin

import com.jalmezo.commonmodule.bigwin.BigWinTypeEnum
import com.jalmezo.commonmodule.entity.ServerGiftExInfoEntity

/**
 * A gift sent in a room, announced everywhere (code 634; 698 with both avatars), or a limited-quantity gift.
 */
class GlobalWinGiftEntity : GlobalWinBaseEntity() {
    var code: Int = 0
    var fromUserId: Long = 0
    var fromNickName: String? = ""
    var fromUserPic: String? = ""
    var toNickName: String? = ""
    var toUserPic: String? = ""
    var giftName: String? = ""
    var giftUrl: String? = ""
    var giftCount: Int = 0
    var bigWinIcon: String? = ""
    var winEnergy: Long = 0
    var isLimitedQuantity: Int = 0
    var limitedQuantityMaintainTime: Int = 0
    var roomId: Long = 0
    var roomName: String? = ""
    var ownerId: Long = 0
    var ownerPic: String? = ""
    var pullUrl: String? = ""
    var yxRoomId: Long = 0
    var bigWinLink: String? = ""
    var bigWinType: BigWinTypeEnum = BigWinTypeEnum.BIG_WIN
    var giftSpecialEffectUrlFullScreenPag: String? = ""
    var chooseCustomInfo: MutableList<ServerGiftExInfoEntity>? = null
    var gameType: Int = 0
}
