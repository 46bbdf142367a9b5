package com.jalmezo.commonmodule.entity

/**
 * A video-call reminder for the user (notice message): type 1 shows the attention icon with its
 * message, 2 hides it, 3 shows it for [seconds].
 */
data class NimVideoChatAttentionEntity(
    var userid: Long = 0,
    var type: Int = 0,
    var msg: String? = null,
    var iconMsg: String? = null,
    var iconUrl: String? = null,
    var seconds: Int = 0,
)
