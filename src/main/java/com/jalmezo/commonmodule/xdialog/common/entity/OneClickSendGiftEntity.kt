package com.jalmezo.commonmodule.xdialog.common.entity

import com.jalmezo.commonmodule.entity.honorwall.NamingUserInfo

/** A gift sent with one click in a live room: who sends it to whom, and what the room chat shows of it. */
class OneClickSendGiftEntity {
    var bizCode: String = ""
    var from: Long = 0
    var fromNickName: String? = ""
    var fromSex: Int = 0
    var fromLev: Int = 0
    var fromUserPic: String? = ""
    var to: Long = 0
    var toNickName: String = ""
    var toSex: Int = 0
    var toLevel: Int = 0
    var toUserPic: String = ""
    var giftId: Long = 0
    var giftPrice: Long = 0
    var giftName: String = ""
    var giftCount: Int = 0
    var giftUrl: String = ""
    var giftPicUrl: String = ""
    var streamerTime: Int = 0
    var shakeTime: Int = 0
    var namingUserInfo: NamingUserInfo? = null
}
