/*
 * Records the time and sort value of the last claim, both defaulting to zero.
 */
package com.jalmezo.commonmodule.entity.recharge

import androidx.annotation.Keep

@Keep
data class HistoryInfo(
    val openTime: Long = 0,//最后一次领取时间
    val sort: Int = 0,//最后一次领取的sort
)
