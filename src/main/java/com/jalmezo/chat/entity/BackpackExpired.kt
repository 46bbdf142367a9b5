package com.jalmezo.chat.entity

/** An expired backpack tool: its picture (or SVGA), name, and the time it was got and ran out. */
data class BackpackExpired(
    val toolName: String? = null,
    val toolPic: String? = null,
    val toolSvg: String? = null,
    val createTime: String? = null,
    val expiredTime: String? = null
)
