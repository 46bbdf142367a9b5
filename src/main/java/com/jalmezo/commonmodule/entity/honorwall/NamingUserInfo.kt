package com.jalmezo.commonmodule.entity.honorwall

import androidx.annotation.Keep
import java.io.Serializable

/**
 * The user a gift is named after on the honor wall, with the gift's free-send allowance.
 */
@Keep
data class NamingUserInfo(
    var userid: Long = 0,
    var sex: Int = 0,
    var name: String? = "",
    var userpic: String? = "",
    var isFree: Int = 0,
    var freeGiftNum: Int = 0,
    var giftCount: Int = 0,
    var selfGiftCount: Int = 0,
    var freeGiftDesc: String? = "",
    var userLev: Int = 0,
    var userPicFrameUrl: String? = "",
    var userPicFramePagUrl: String? = "",
) : Serializable
