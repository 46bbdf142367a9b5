/*
 * Waits for the first segment time, then runs the inner start on the main dispatcher because that
 * step touches views. Any exception is only logged, so the caller gets no failure signal.
 */
package com.ixrirex.racegame.ui.view

import com.blankj.utilcode.util.LogUtils
import com.ixrirex.racegame.entity.RaceGameInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class GameStartViewStartGame(
    private val raceGameInfo: RaceGameInfo,
    private val view: GameStartView,
    private val mSource: Int
) {

    suspend fun start() {
        try {
            delay((raceGameInfo.raceLotterySegmentTimes[0] * 1000).toLong())
            // switch to the main thread
            withContext(Dispatchers.Main) {
                GameStartViewStartGameInner(view, raceGameInfo, mSource).start()
            }
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }
}
