package com.jalmezo.commonmodule.eventbus

import java.io.Serializable

/** The biggest big-win winner so far: who, and the extra energy won. */
data class TopHistoryDetail(
    var userId: Long = 0,
    var sex: Int = 0,
    var userName: String? = null,
    var userPic: String? = null,
    var winExtraEnergy: Long = 0
) : Serializable
