/*
 * Runs a once-per-second countdown for the bet view. The flow emits the remaining seconds, onStart
 * shows the starting value, and SurplusCollector renders each tick. When the countdown ends,
 * onCompletion waits three seconds, reloads the race info and passes its status to the listener.
 * Exceptions are only logged.
 */
package com.ixrirex.racegame.ui.view

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.ixrirex.racegame.entity.RaceGameInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun GameBetView.collectTopData(raceGameInfo: RaceGameInfo) {
    try {
        flow {
            val surplusSeconds = raceGameInfo.surplusSeconds
            // With surplusSeconds 5 this emits 5, 4, 3, 2, 1, each after a one-second delay; zero
            // or less emits nothing.
            for (i in surplusSeconds downTo 1) {
                delay(1000L)
                emit(i)
            }
        }.flowOn(Dispatchers.IO)
            .onStart {
                layoutBinding.tvRaceSurplus.setText("${raceGameInfo.surplusSeconds}s")
                layoutBinding.ivRedCountDown.visibility =
                    if (raceGameInfo.surplusSeconds <= 10) View.VISIBLE else View.INVISIBLE
            }.onCompletion {
                // When the countdown ends, reload the race info and notify the listener
                delay(3000L)
                val newInfo = loadRaceGameInfo()
                onRaceGameListener?.onRaceGameInfo(newInfo.status, newInfo)
            }.collect(SurplusCollector(this))
    } catch (e: Exception) {
        LogUtils.d(e)
    }
}
