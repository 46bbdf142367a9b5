/*
 * Holds the bet setup: stake gear amounts, minimum bet, default gear, per-car bet data and a
 * derived recharge figure.
 */
package com.ixrirex.racegame.entity

data class BetConfigEntity(
        var energyDebtCount: Long = 0,// 欠费能量值

        var rechargeEnergyCounts: Long,// 需要充值能量值

        var betGears: List<Double>,

        val betMin: Long,

        var defaultGearIndex: Int,

        val liveCarBetBeanList: List<BetBean>,

        var gameNo: String? = "",

        var hasBetHistory: Int?
)
{
    val rechargeEnergy: Long
    get() {
        // A debt of 50 returns -50; with no debt, rechargeEnergyCounts is returned unchanged.
        return if(energyDebtCount>0){
            -energyDebtCount
        } else {
            rechargeEnergyCounts
        }
    }
}
