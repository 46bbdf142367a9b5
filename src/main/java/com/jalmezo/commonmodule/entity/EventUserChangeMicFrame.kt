/*
 * Carries one user's mic seat border change, with a default for every field so it can be built
 * empty.
 */
package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its fields.
 */
@Keep
data class EventUserChangeMicFrame(
    val userId: Long = 0,
    val borderId: Int = 0,
    val micSeatBorderPicUrl: String? = "",
    val micSeatBorderPicUrl2: String? = "",
    val action: String? = "",//显示类型：replace、staticShow
    val bizCode: String? = "",
    val isSingle: Boolean=false // 是否是此次socket指令推送过来的数据
)
