/*
 * Holds a big-win prize pool's state as one serializable value: energy totals and thresholds,
 * guide gift and group details, schedule progress, last-win and history details, and display
 * texts.
 */
package com.jalmezo.commonmodule.eventbus

import java.io.Serializable

/**
 * Only status, sendGiftIntervalTime and topHistoryDetail have defaults (0, 2, null), so callers
 * must pass every other field; each nested object held must also be serializable or Java
 * serialization fails.
 */
data class BigWinBaseInfoEntity(
    var status: Int = 0,
    var currentPoolEnergy: Long, //当前已积攒的能量
    var initPoolEnergy: Long,  //初始能量
    var openBigWinMinEnergy: Long,  //开启大奖最小能量值
    var maxEnergy: Long,  //最大放奖能量
    var guideInfo: String?,
    var guideGiftId: Long,  //指导礼物
    var guideGiftPic: String?,
    var guideGiftName: String?,
    var guideGiftEnergy: Long,
    var poolScheduleInfo: BigWinBasePoolEntity?,
    var guideGroupInfo: MutableList<BigWinGuideGroupEntity>? ,
    var poolSchedulePercent: Int, // 当前进度
    var showLastWinFlag: Int,
    var lastWinDetail: BigWinLastWinDetail?,
    var openBigWinVideoUrl: String?, // 开奖的视频
    var sendGiftIntervalTime: Long?=2, // 发送礼物间隔时间
    var topHistoryDetail: TopHistoryDetail? = null,
    var guidGifts: MutableList<BigWinGuidGift>?,
    var giftWindowDesc: String?,  //礼物橱窗描述
    var giftWindowDescOpen: String?, //礼物橱窗开奖描述
    var unOpenShowDesc: String? // 未开奖显示
) : Serializable
