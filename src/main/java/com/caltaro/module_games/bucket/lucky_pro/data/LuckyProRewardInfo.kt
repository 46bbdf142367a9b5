/*
 * Holds one result of a lucky-pro draw as plain values, each with a default, so an instance can be
 * built with any field left unset; only rechargeEnergyCounts can change after construction.
 */
package com.caltaro.module_games.bucket.lucky_pro.data

import androidx.annotation.Keep

import com.jalmezo.commonmodule.entity.ShareLuckyInfo

@Keep
data class LuckyProRewardInfo(
    val rewardNumbers: List<Int> = emptyList(),
    val winNumberTotal: Int = 0,
    val winResult: Int = 0,
    val rewardNumberType: String = "",
    val isReward: Int = 0,
    val rewardOdds: Int = 0,
    val rewardOddsStr: String? = "",
    val winEnergy: Long = 0,
    val giftId: Long = 0,
    val giftName: String = "",
    val giftUrl: String = "",
    val giftNumber: Int = 0,
    val energyConsume: Long = 0,
    val guests: String = "",
    val groupBlushCounts: String = "",
    val shareLuckyInfo: ShareLuckyInfo? = null,  // 分享信息
    var rechargeEnergyCounts: Long = 0L,
)
