package com.jalmezo.commonmodule.entity

import java.io.Serializable

/** One user's own seat in a party room (/live/user/getUserPositionInfo). */
class LiveRoomSinglePostionInfo : Serializable {
    var videoAuthPushUrl: String? = ""
    var isOpenCamera = false
}
