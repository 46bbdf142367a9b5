package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

/** One level of an upgradable gift: how many sends reach it, and the gift's pictures at that level. */
@Keep
data class Upgrade(
    var level: Int = 0,
    var upgradeNum: Int = 0,
    var sendPic: String? = null,
    var shopwindowPic: String? = null,
    var sendSpecialPicPag: String? = null,
)
