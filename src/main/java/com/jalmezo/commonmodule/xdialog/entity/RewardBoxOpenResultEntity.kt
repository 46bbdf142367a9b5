package com.jalmezo.commonmodule.xdialog.entity

import java.io.Serializable

/**
 * Serializable, so every added property must be serializable too; gameType, rewardType and
 * giftNumber default to 1.
 */
data class RewardBoxOpenResultEntity(
    var gameType: Int = 1,
    var rewardEnergy: Int = 0, // 赠送的能量数量 [默认0]
    var rewardType: Int = 1, //奖励类型
    var giftId: Long = 0, //opener的礼物ID
    var giftName: String = "",
    var giftUrl: String = "",
    var energyConsume: Long = 0, //energy 消耗
    var giftNumber: Int = 1,
    var appLink: String = "",
    var admobShowFlag: Int = 0,//AdMob show or not
    var admobMultiConf: Int = 0//AdMob multiplier config
) : Serializable
