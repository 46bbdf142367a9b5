/*
 * Summarizes diamond rebates: the amount claimable now, pending totals and rates, with the
 * per-entry breakdown in pendingEnergyList, which starts empty.
 */
package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

@Keep
class ReturnDiamondData {
    /**
     * 当前可领取钻石
     */
    var availableEnergy: Long  = 0

    /**
     * 最近待返点比例
     */
    var latestPendingRate: Float  = 0f

    /**
     * 未来待返点总钻石
     */
    var pendingEnergy: Long  = 0

    /**
     * 返点累计比例
     */
    var totalRewardRate: Int  = 0

    var pendingEnergyList: MutableList<ReturnDiamondItem> = mutableListOf()
}
