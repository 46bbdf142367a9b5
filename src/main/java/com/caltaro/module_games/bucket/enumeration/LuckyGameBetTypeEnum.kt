/*
 * Four enum constants each carry a fixed integer code, 0 through 3.
 */
package com.caltaro.module_games.bucket.enumeration

enum class LuckyGameBetTypeEnum (val code: Int){
    BET_D(0),

    BET_S(1),

    BET_B(2),

    BET_L(3);

    companion object
}
