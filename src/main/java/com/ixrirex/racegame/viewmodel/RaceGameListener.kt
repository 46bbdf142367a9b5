package com.ixrirex.racegame.viewmodel

import com.ixrirex.racegame.entity.RaceGameInfo
import com.jalmezo.commonmodule.entity.UserRewardsBean

/**
 * Follows the race game of a room: its status switches and the phases of each round. Every
 * callback has an empty default, so a listener handles only what it shows.
 */
interface RaceGameListener {

    /** The round entered [status] (1 betting, 2 and 3 racing, 4 result). */
    fun onRaceGameInfo(status: Int, info: RaceGameInfo) {}

    /** Betting is open for [carIds] for another [surplusSeconds]. */
    fun onRaceGameBetting(carIds: List<Int>, surplusSeconds: Int, carPicUrls: String) {}

    /** The cars are racing. */
    fun onRaceGameRacing(carIds: List<Int>, carPicUrls: String) {}

    /** The race ended: [isReward] is 1 won, 0 lost, 2 no bet. */
    fun onRaceResult(winCarId: Int, winnerCount: Int, isReward: Int, winCarPicUrls: String) {}

    /** The winners of the round [gameNo]. */
    fun onRaceRewards(userRewards: List<UserRewardsBean?>, gameNo: String, bizCode: String, winnerCount: Int) {}
}
