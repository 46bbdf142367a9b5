package com.jalmezo.commonmodule.entity

/**
 * A game's latest big winner, shown as a banner in live rooms and beside the games; nextQueryTime
 * is the delay in seconds before the next poll. winnerId 0 means no winner yet.
 */
class GameBannerEntity {
    var gameType = 0
    var gameNo: String? = null
    var winnerId = 0L
    var winnerPic: String? = null
    var energy = 0L
    var nextQueryTime = 0
}
