/*
 * Bundles a lucky game's betting setup: bet gears with a default index, per-player bet lists and
 * past results for number, wheel and box modes, plus energy balances.
 */
package com.caltaro.module_games.bucket.data

import androidx.annotation.Keep

/**
 * In rechargeEnergy, any positive energyDebtCount wins over rechargeEnergyCounts: debt 30 with 100
 * recharged yields -30.
 */
@Keep
data class BucketLuckyBetConfig(
    var energyDebtCount: Long = 0,
    var rechargeEnergyCounts: Long,
    val betMin: Long,
    var newBetGears: List<Double>?,
    var defaultGearIndex: Int,
    var liveUserBetBeanList: List<BucketLuckyNumberUserBetInfo>?,
    var liveWheelUserBetBeanList: List<BucketLuckyWheelUserBetInfo>?,
    var liveBoxUserBetBeanList: List<BucketLuckyBoxUserBetInfo>?,
    val results: List<String>?,
    val wheelResults: List<String>?,
    val boxResults: List<BucketLuckyBoxRewardRecordInfo>?,
    val totalBetEnergy: Long = 0
) {
    /** A pending debt is reported as a negative recharge amount. */
    val rechargeEnergy: Long
        get() = if (energyDebtCount > 0) -energyDebtCount else rechargeEnergyCounts
}
