/*
 * Holds a mutable list of game configurations.
 */
package com.caltaro.module_games.common.data

import androidx.annotation.Keep

@Keep
class GameResList {
    /**
     * Non-null and empty by default, so readers need no null check.
     */
    var list :MutableList<GameConfig> = mutableListOf()
}
