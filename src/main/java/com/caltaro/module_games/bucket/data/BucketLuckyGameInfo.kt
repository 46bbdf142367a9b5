/*
 * Holds one round of the bucket game: its status, countdown, bets, reward numbers, gift details,
 * per-number odds lists and flags for which play modes to show. Derived getters turn the integer
 * status and reward codes into enums and keep the game type within a valid range.
 */
package com.caltaro.module_games.bucket.data

import androidx.annotation.Keep
import com.caltaro.module_games.common.enumeration.GameResultEnum
import com.caltaro.module_games.common.enumeration.GameStatusEnum
import com.jalmezo.commonmodule.entity.ShareLuckyInfo

/**
 * 水桶盘游戏信息
 */
@Keep
data class BucketLuckyGameInfo(
    var gameNo: String = "",
    val status: Int = 1,
    val surplusSeconds: Int = 0,
    var betUsers: Int = 0,
    var betTotalEnergy: Long = 0,
    val rewardNumbers: List<Int>? = arrayListOf(),
    val rewardNumberType: String? = "",
    val winResult: Int = 0,
    val winType: Int = 1,
    var rewardRechargeEnergy: Long = 0,
    var isReward: Int = 0,
    val winTotalEnergy: Long = 0,
    val winnerCount: Int = 0,
    var giftId: Long = 0L,
    val giftName: String? = "",
    var giftUrl: String? = "",
    val giftNumber: Int = 1,
    var energyConsume: Long = 0,
    val guests: String? = "",
    var groupBlushCounts: String = "",
    val oddBeanList: List<BucketLuckyNumberDynamicOddInfo>? = arrayListOf(),
    var betType: Int = 1,
    /**
     * 普通房间赔率bean
     */
    val normalOddBeanList: List<BucketLuckyNumberDynamicOddInfo>? = arrayListOf(),
    /**
     * 分享水桶盘数据
     */
    val shareLuckyInfo: ShareLuckyInfo? = null,
    /**
     * 最近一次记录的玩法类型
     */
    var latestGameType: Int = 1,

    /**
     * 是否含有显示 基础
     */
    var luckyBasicShow: Int = 1,
    /**
     * 是否含有显示 高阶
     */
    var luckyAdvancedShow: Int = 1,
    /**
     * 是否含有显示 高级
     */
    var luckySeniorShow: Int = 1,
    /**
     * 是否含有显示 精简
     */
    var luckyLiteShow: Int = 1
) {

    /**
     * The getter searches the enum for the entry whose code equals isReward. first throws
     * NoSuchElementException if no entry matches, so isReward must hold a known code.
     */
    val gameResult: GameResultEnum
        get() = GameResultEnum.values().first { it.code == isReward }

    /**
     * The status code is matched the same way, so an unknown status also throws.
     */
    val gameStatus: GameStatusEnum
        get() = GameStatusEnum.values().first { it.code == status }

    /**
     * 获取游戏的类型（1..4 之外时返回 1）
     */
    val lastGameType: Int
        get() = if (latestGameType in 1..4) {
            // Values 1 to 4 pass through unchanged, so 3 gives 3.
            latestGameType
        } else {
            // Any other value, such as 0 or 7, falls back to 1.
            1
        }

    /**
     * Only four fields are printed, so logs leave out bets, rewards and gift data.
     */
    override fun toString(): String {
        return "BucketLuckyGameInfo(status=$status, latestGameType=$latestGameType, luckySeniorShow=$luckySeniorShow, luckyLiteShow=$luckyLiteShow)"
    }

    companion object {
        /**
         * 线上水桶盘高级
         */
        const val LyckyOnline_Senior = 1

        /**
         * 线上水桶盘高阶
         */
        const val LyckyOnline_Advanced = 2

        /**
         * 线上水桶盘基础
         */
        const val LuckyOnline_Basic = 4
    }
}
