package com.jalmezo.commonmodule.entity

import java.io.Serializable

/** One user's own seat in a party room (/live/user/getUserPositionInfo). */
class LiveRoomSinglePostionInfo : Serializable {
    var videoAuthPushUrl: String? = ""
    var isOpenCamera = false
    var userId: Long = 0
    /** The user's seat number. */
    var position: Int = 0
}
