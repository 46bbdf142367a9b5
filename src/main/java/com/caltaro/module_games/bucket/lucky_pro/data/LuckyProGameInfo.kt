/*
 * Holds one game's settings for its two betting modes, basic and senior. Each mode has its own
 * list of bet amounts and a default index into that list. The limits per round and the flags for
 * showing each mode are shared, and the lists start empty while both bet limits start at 1.
 */
package com.caltaro.module_games.bucket.lucky_pro.data

import androidx.annotation.Keep

/**
 * Stops code shrinking from removing or renaming this class and its fields.
 */
@Keep
data class LuckyProGameInfo(

    var gameStatus: Int = 0,
    
    // 我的装备量
    var rechargeEnergyCounts: Long = 0L,

    // 之前默认选中的高级玩法下注金额档位的index
    var defaultGearIndex: Int = 0,

    // 高级玩法下注馆内所有金额集合
    var newBetGears: MutableList<Double> = mutableListOf(),

    // 之前游戏的奖励类型
    var latestGameType: Int = 0,

    // 单局上限
    var betMax: Long = 1L,

    // 单局下限
    var betMin: Long = 1L,

    // 之前默认选中的基础玩法下注金额档位的index
    var defaultGearIndexLite: Int = 0,

    // 基础玩法下注馆内所有金额集合
    var newBetGearsLite: MutableList<Double> = mutableListOf(),

    // 基础玩法是否显示
    var luckyLiteShow: Int = 0,

    // 高级玩法是否显示
    var luckySeniorShow: Int = 0,

    // 基础玩法赔率
    var normalOddBeanList: MutableList<LuckyProOddItem> = mutableListOf()
){
    // Prints only a subset of the fields
    override fun toString(): String {
        // The output leaves out defaultGearIndex, betMin, both bet-amount lists and
        // normalOddBeanList, so logs will not show them.
        return "LuckyProGameInfo(gameStatus=$gameStatus, rechargeEnergyCounts=$rechargeEnergyCounts, latestGameType=$latestGameType, betMax=$betMax, defaultGearIndexLite=$defaultGearIndexLite, luckyLiteShow=$luckyLiteShow, luckySeniorShow=$luckySeniorShow)"
    }

    /**
     * The mode codes are not consecutive, with basic set to 4 and senior set to 1.
     */
    companion object {
        // 基础玩法
        const val LuckyPro_Basic = 4

        // 高级玩法
        const val LuckyPro_Senior = 1
    }
}
