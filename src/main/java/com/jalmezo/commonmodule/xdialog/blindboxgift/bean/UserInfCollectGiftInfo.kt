package com.jalmezo.commonmodule.xdialog.blindboxgift.bean

/**
 * 用户拆开盲盒主题
 */
data class UserInfCollectGiftInfo(
    //从 0 开始收集
    val collectiveSchedule: Int = 0,
    //总收集数量
    val collectiveScheduleTotal: Int = 0,
    val giftCount: Int = 0,
    val giftId: Long = 0L,
    val giftName: String = "",
    // 缩略图
    val giftUrl: String = "",
    // 预览图
    val collectiveGiftPicUrl: String = "",
)
