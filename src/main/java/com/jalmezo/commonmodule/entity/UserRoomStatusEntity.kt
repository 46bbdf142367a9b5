package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

/** A user's live status and, while live or in a party, the room to join. */
@Keep
data class UserRoomStatusEntity(
    val status: Int = 0,
    val data: RoomData? = null
) {
    @Keep
    class RoomData {
        var roomId: Long = 0
        var yxRoomId: Long = 0
        var roomName: String? = null
        var ownerId: Long = 0
        var pullUrl: String? = null
        var bizCode: String? = null
        var roomType: Int = 1
        var isRtcRoom: Int = 0
        var streamId: String? = null
        var encodeCodec: Int = 0
    }
}
