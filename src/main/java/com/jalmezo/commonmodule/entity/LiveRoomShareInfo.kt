/*
 * Share text, link and owner picture for a live room, each nullable and defaulting to empty.
 */
package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

@Keep
data class LiveRoomShareInfo(
    val shareContent: String? = "",
    val shareUrl: String? = "",
    val ownerPicUrl: String? = ""
)
