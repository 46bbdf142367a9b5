package com.caltaro.module_games.apple.data

import androidx.annotation.Keep
import com.jalmezo.commonmodule.entity.ShareLuckyInfo

/**
 * The answer to an apple master spin: won (isReward 1) or not, the text to show, and the gift or
 * lucky packet a win may bring.
 */
@Keep
data class AppleMasterBetEntity(
    val isReward: Int = 0,
    val fruitResult: List<Int>? = null,
    val rewardDesc: String? = null,
    val giftId: Long = 0,
    val giftName: String? = null,
    val giftUrl: String? = null,
    val energyConsume: Long = 0,
    val guests: String? = null,
    val groupBlushCounts: String? = null,
    val shareLuckyInfo: ShareLuckyInfo? = null
)
