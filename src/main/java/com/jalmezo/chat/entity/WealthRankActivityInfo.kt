package com.jalmezo.chat.entity

/*财富等级排行榜活动
   downSecondTime 保级时间
 */
data class WealthRankActivityInfo(
    val downSecondTime:Long
)
