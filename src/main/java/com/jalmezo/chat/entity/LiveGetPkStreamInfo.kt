package com.jalmezo.chat.entity

import androidx.annotation.Keep

/**
 * A PK's streams (reply of /live/host/getPkStreamInfo): its id, the PK video's height, and the
 * match message (JSON: to, from, pkRoomId, authUrlInfo) that the room turns into EventLivePkMatched.
 */
@Keep
data class LiveGetPkStreamInfo(
    val pkId: Long = 0,
    val height: Int = 0,
    val matchMessage: String? = null
)
