/*
 * Carries one car's bet totals, the user's own stake and two odds values.
 */
package com.ixrirex.racegame.entity

data class BetBean(
        val carId: Int,
        val totalEnergy: Long,
        val myBetEnergy: Long,
        /** 原本的赔率  */
        val normalOdd: Float,
        /** 算上下注后的 赔率  */
        val actualOdd: Float
)
