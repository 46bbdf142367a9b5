/*
 * Immutable record of a user's earn display state, with current and maximum amounts and a
 * percentage.
 */
package com.jalmezo.commonmodule.entity

data class CheckShowEarnEntity(
    val userid : Long,
    val isShow : Int,
    val currentEarnBonus : Long,
    val currentEarnMoney : Float,
    val maxBonus : Long,
    val maxMoney : Float,
    val earnPercent : Float,
)
