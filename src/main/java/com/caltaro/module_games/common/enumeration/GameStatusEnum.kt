package com.caltaro.module_games.common.enumeration

/**
 * Phase of a game round as the server sends it in `status`: a round runs BET, then COMPETITION
 * (betting closed, result drawn), then RESULT, and the next round starts with BET. DEFAULT is the
 * local state before any round is known.
 */
enum class GameStatusEnum(val code: Int) {
    DEFAULT(-1),
    PREPARE(0),
    BET(1),
    COMPETITION(2),
    RESULT(3)
}
