package com.caltaro.module_games.common.data

import androidx.annotation.Keep
import com.jalmezo.commonmodule.entity.ShowUserRewardsBean
import com.jalmezo.commonmodule.entity.UserRewardsBean

/**
 * 比赛场结束，结果的数据
 */
@Keep
data class EventGameCompetitionOver(
    val gameNo: String?,
    val bizCode: String?,
    val surplusSeconds: Int,
    val winnerCount: Int,
    val isSingle: Boolean,
    val winResult: Int,
    val userRewards: MutableList<UserRewardsBean>?,
    val showUserRewards: MutableList<ShowUserRewardsBean>?,
    var gameType: Int,
    val winCampType: Int,
    val uncoverSeconds: Long
)
