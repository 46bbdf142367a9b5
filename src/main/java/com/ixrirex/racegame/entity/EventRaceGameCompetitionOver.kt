package com.ixrirex.racegame.entity

import com.jalmezo.commonmodule.entity.UserRewardsBean

/**
 * IM message 6650: the race of round [gameNo] ended, with its winners.
 */
data class EventRaceGameCompetitionOver(
    val gameNo: String,
    val bizCode: String,
    val winnerCount: Int,
    val userRewards: List<UserRewardsBean?>?
)
