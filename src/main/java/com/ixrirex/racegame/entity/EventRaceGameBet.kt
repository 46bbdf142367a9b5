/*
 * Holds one race game's betting snapshot: remaining seconds, bettor count, total energy and
 * per-car bets.
 */
package com.ixrirex.racegame.entity

data class EventRaceGameBet(
    val gameNo: String,
    val bizCode: String,
    val surplusSeconds: Int,//剩余秒数
    val betUsers: Int,//下注人数
    val betTotalEnergy: Long,//总投注能量
    val liveCarBetBeanList: List<BetBean>,
)
