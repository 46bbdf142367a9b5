package com.caltaro.module_games.common.enumeration

/**
 * The player's outcome of a round, the server's `isReward`: 1 won, 0 lost, 2 placed no bet.
 */
enum class GameResultEnum(val code: Int) {
    LOSE(0),
    WINNING(1),
    NON_BET(2)
}
