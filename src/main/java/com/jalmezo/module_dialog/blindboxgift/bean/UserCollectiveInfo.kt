package com.jalmezo.module_dialog.blindboxgift.bean

/**
 * @ClassName UserCollectiveInfo
 */
data class UserCollectiveInfo(

    val collectiveCompletedCount: Int,
    val collectiveSchedule: Int,
    val collectiveScheduleTotal: Int,
    val giftUnOpenCount: Int
)
