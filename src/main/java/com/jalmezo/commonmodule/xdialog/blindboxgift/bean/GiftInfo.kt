package com.jalmezo.commonmodule.xdialog.blindboxgift.bean

/**
 * 礼物参数
 */
data class GiftInfo(
    // 游戏资源
    val collectiveGiftDownloadUrl: String = "",
    // 盲盒礼物信息
    val collectiveGiftInfos: List<CollectiveGiftInfo>,
    // 预览图
    val collectiveGiftPicUrl: String = "",
    //当前轮拆完积分
    val giftCompletedWinIntegral: Long = 0L,
    //十抽收集完额外获得积分
    val giftCompletedWinIntegralExtra: Long = 0L,
    // （十抽）单个收集完额外新获得最小值
    val giftCompletedWinEnergyForLastGifterMin: Long = 0L,
    // （十抽）单个收集完额外新获得最大值
    val giftCompletedWinEnergyForLastGifterMax: Long = 0L,
    // 礼物价值
    val giftEnergy: Int = 0,
    //礼物Id
    val giftId: Long = 0L,
    //礼物名
    val giftName: String = "",
    // 缩略图
    val giftUrl: String = "",
    // 房间脸红人数
    val groupBlushCounts: String = "",
    // 房间脸红选择
    val groupBlushSelected: Int = 0,
    // 珠子滚动时间
    val streamerTime: Int = 3, // 默认3
    // 震动时间
    val shakeTime: Int = 0,
    // 是否可用  0 不可用 1可用（配置的礼物是否可以点击)
    val state: Int = 1,
    //是否升级礼物 0不是 1是
    val isLevGift: Int = 0,
    val userLevLimit: Int = 0
)
