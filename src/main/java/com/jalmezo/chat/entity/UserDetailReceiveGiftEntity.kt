package com.jalmezo.chat.entity

/** A gift on a user's profile (/giftList/receiveGiftList): how many came, and its number when it is a limited gift. */
class UserDetailReceiveGiftEntity {
    @JvmField
    var giftId: Long = 0
    @JvmField
    var giftName: String? = null
    var giftUrl: String? = null
    var giftCount = 0
    var giftEnergy: Long = 0
    var limitedGiftNum = 0
}
