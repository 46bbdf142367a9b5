package com.jalmezo.chat.entity

import androidx.annotation.Keep

/** How many hosts wait for a random PK now (reply of /live/host/acquireRandomPkCount). */
@Keep
data class LivePkRandomNumEntity(
    val userCount: Int = 0
)
