package com.caltaro.module_games.toprace.dispatcher

import com.caltaro.module_games.toprace.entity.EventRace3DGameBet
import com.caltaro.module_games.toprace.entity.Race3DGameInfo

/**
 * A 3D race view bound to one room's game (bizCode) in Race3DGameSubject: it hears the round's
 * info on each phase change and, if it wants them, the room's bet broadcasts.
 */
interface RaceGameListener {
    fun getBizCode(): String?

    fun onGameInfo(gameInfo: Race3DGameInfo)

    fun onBet(info: EventRace3DGameBet) {
    }
}
