/*
 * Holds one box bet type's pooled energy and current odd, and maps its raw code to an enum.
 */
package com.caltaro.module_games.bucket.data

import androidx.annotation.Keep
import com.caltaro.module_games.bucket.enumeration.LuckyGameBetTypeEnum

/**
 * 宝箱游戏--- 动态赔率信息
 */
@Keep
data class BucketLuckyBoxDynamicOddInfo(
    val betType: Int,
    val totalEnergy: Long,
    val actualOdd: Float
) {
    /**
     * first throws NoSuchElementException when no enum code equals betType.
     */
    val userBetType: LuckyGameBetTypeEnum
        get() = LuckyGameBetTypeEnum.values().first { it.code == betType }

    /**
     * True only for raw code 1.
     */
    val isBetTypeS: Boolean
        get() = this.betType == 1
}
