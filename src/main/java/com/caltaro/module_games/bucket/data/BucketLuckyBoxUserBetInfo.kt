/*
 * Pairs a player's own energy on one box bet type with that type's pooled total and odd; only
 * myBetEnergy can change.
 */
package com.caltaro.module_games.bucket.data

import androidx.annotation.Keep
import com.caltaro.module_games.bucket.enumeration.LuckyGameBetTypeEnum

@Keep
data class BucketLuckyBoxUserBetInfo(
    val betType: Int,
    var myBetEnergy: Long,
    val totalEnergy: Long,
    val actualOdd: Float
) {
    /**
     * Throws when betType matches no enum code.
     */
    val userBetType: LuckyGameBetTypeEnum
        get() = LuckyGameBetTypeEnum.values().first { it.code == betType }

    val isBetTypeS: Boolean
        get() = this.betType == 1
}
