package com.jalmezo.module_dialog.blindboxgift.bean

/**
 * @ClassName UserInfCollectGiftInfo
 */
data class UserInfCollectGiftInfo(

    val collectiveSchedule: Int,
    val collectiveScheduleTotal: Int,
    val giftCount: Int,
    val giftId: Long,
    val giftName: String,
    val giftUrl: String
)
