/*
 * Hides the view's light, then starts its race animations with the info's car timing list, its
 * rates and the source value.
 */
package com.ixrirex.racegame.ui.view

import com.ixrirex.racegame.entity.RaceGameInfo

class GameStartViewStartGameInner(
    private val view: GameStartView,
    private val raceGameInfo: RaceGameInfo,
    private val mSource: Int
) {
    fun start() {
        view.hideLight()
        val carList = raceGameInfo.carTimeBeanList
        val rates = raceGameInfo.rates
        view.startAnimations(raceGameInfo, carList, rates,mSource)
    }
}
