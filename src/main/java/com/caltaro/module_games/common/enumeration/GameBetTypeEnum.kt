/*
 * Maps each bet type constant to a fixed integer code from 0 to 4.
 */
package com.caltaro.module_games.common.enumeration

enum class GameBetTypeEnum(val code: Int) {
    D(0),
    S(1),
    B(2),
    O(3),
    E(4)
}
