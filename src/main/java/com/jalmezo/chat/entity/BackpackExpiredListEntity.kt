package com.jalmezo.chat.entity

/** The answer of /user/getExpiredList: the user's expired backpack tools. */
data class BackpackExpiredListEntity(
    val expiredList: MutableList<BackpackExpired> = ArrayList()
)
