package com.jalmezo.commonmodule.eventbus

import java.io.Serializable

/** The biggest Big Win winner so far, shown at the top of the Big Win window. */
data class TopHistoryDetail(
    var userId: Long = 0,
    var userName: String? = null,
    var userPic: String? = null,
    var sex: Int = 0,
    var winExtraEnergy: Long = 0
) : Serializable
