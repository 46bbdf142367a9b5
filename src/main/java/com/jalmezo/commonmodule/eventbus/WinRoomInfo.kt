/*
 * Serializable, kept-from-shrinking holder for a room's ids, name, pull URL, RTC flag, codec and
 * stream id, passed between components.
 */
package com.jalmezo.commonmodule.eventbus

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WinRoomInfo(
    var sourceBizCode:String,
    var roomId: Long = 0,
    var type: Int,
    var ownerId: Long = 0,
    var yxRoomId: Long = 0,
    var roomName: String? = "",
    var pullUrl: String? = "",
    var isRtcRoom: Int = 0,
    var encodeCodec: Int = 0, //获取直播码流类型
    var streamId: String? = ""
) : Serializable
