package com.jalmezo.commonmodule.entity.honorwall

/**
 * A gift on a user's honor wall: the gift, how many were received, who it is named after, and
 * its badges (new, top, limited, anonymous), and the effect that plays when it is sent.
 */
class WallGiftInfo {
    var giftId: Long = 0
    var giftName: String? = ""
    var giftUrl: String? = ""
    var giftEnergy: Long = 0
    var giftCount: Int = 0
    var limitedGiftNum: Int = 0
    var isAnonymous: Int = 0
    var isTop: Int = 0
    var isNew: Int = 0
    var userLevLimit: Int = 0
    var isFree: Int = 0
    var namingUserInfo: NamingUserInfo? = null
    var giftSpecialEffectUrlFullScreenPag: String? = ""
    var type: Int = 0
    var streamerTime: Int = 3
    var shakeTime: Int = 0
}
