package com.jalmezo.chat.entity

import androidx.annotation.Keep

/**
 * 引导配置
 * 关注时长
 * 赠送礼物时长
 * 免费通话时长
 * 完整通话时长
 * 停留时长
 * 过滤次数
 */
@Keep
data class MGuideTime(
    val followTime: Int = 5,
    val sendGiftTime: Int = 30,
    val freeCallTime: Int = 15,
    val callTime: Int = 45,
    val leaveTime: Int = 120,
    val filtrationNum: Int = 20
)
