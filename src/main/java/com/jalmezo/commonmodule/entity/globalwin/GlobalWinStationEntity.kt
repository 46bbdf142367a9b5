/*
 * Pairs a username, game number and message with room fields that default to 0 or empty strings
 * when omitted.
 */
package com.jalmezo.commonmodule.entity.globalwin

import androidx.annotation.Keep

@Keep
data class GlobalWinStationEntity(
    val username: String,
    val gameNo: String,
    var roomId: Long = 0,
    var roomName: String = "",
    val pullUrl: String = "",
    var ownerId: Long = 0,
    var ownerPic: String = "",
    val yxRoomId: Long = 0,
    val message: String,
) : GlobalWinBaseEntity()
