package com.jalmezo.commonmodule.xdialog.blindboxgift.bean

/**
 * 拆开盲盒主题概要
 */
data class UserCollectiveInfo(
    // 当前激活的主题 && 进度
    // 拆完的主题个数
    val collectiveCompletedCount: Int = 0,
    //从 0 开始收集
    val collectiveSchedule: Int = 0,
    //总收集数量
    val collectiveScheduleTotal: Int = 0,
    //未拆的主题个数
    val giftUnOpenCount: Int = 0,
)
