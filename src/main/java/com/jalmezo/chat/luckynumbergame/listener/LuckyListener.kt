package com.jalmezo.chat.luckynumbergame.listener

import com.jalmezo.chat.luckynumbergame.entity.BetConfigInfoEntity
import com.jalmezo.chat.luckynumbergame.entity.LuckGameInfo
import com.jalmezo.commonmodule.entity.ShowUserRewardsBean
import com.jalmezo.commonmodule.entity.UserRewardsBean
import com.jalmezo.commonmodule.eventbus.EventLiveLuckyNumberOdds

/**
 * What LuckyNumberViewModel tells its screen about the round: the round's state, the countdown, the
 * live odds, the bet config and the draw.
 */
interface LuckyListener {
    fun resetState()

    fun refreshBetInfo()

    fun showRewardNumbers(info: LuckGameInfo)

    fun updateDrawingStatus(s: String, luckyCountDown: Int, sort: Int, rewardDate: Long, size: Int)

    fun updateBetConfig(betConfigInfoEntity: BetConfigInfoEntity)

    fun updateOdds(odds: List<EventLiveLuckyNumberOdds.OddsBean>)

    fun onLuckyDrawEnd(
        userRewards: MutableList<UserRewardsBean>,
        showRewards: MutableList<ShowUserRewardsBean>,
        historyRewards: String,
        rankingRewards: String
    )

    fun updateStatistics(gameInfo: LuckGameInfo)

    fun resetBetting()
}
