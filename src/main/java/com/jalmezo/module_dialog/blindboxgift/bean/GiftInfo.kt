package com.jalmezo.module_dialog.blindboxgift.bean

/**
 * @ClassName GiftInfo
 */
data class GiftInfo(

    val collectiveGiftDownloadUrl: String,
    val collectiveGiftInfos: List<CollectiveGiftInfo>,
    val collectiveGiftPicUrl: String,
    val collectiveGiftUnOpenPicUrl: String,
    val giftCompletedWinIntegral: Long,
    val giftCompletedWinIntegralExtra: Long,
    val giftEnergy: Int,
    val giftId: Long,
    val giftName: String,
    val giftUrl: String
)
