package com.jalmezo.chat.live.dispatcher

import com.jalmezo.commonmodule.entity.UserRewardsBean

/** Told by LiveRoomSubject when a room game round ends: its number and what each player won. */
interface GameResultObserver {
    fun onGameResult(gameNo: String, userRewards: List<UserRewardsBean>)
}
