package com.caltaro.module_games.toprace.vm

import com.caltaro.module_games.toprace.entity.Race3DGameInfo

import kotlinx.coroutines.CoroutineScope

/** Coroutine block that hands the delayed game info to the success callback. */
internal fun Race3DGameController.loadGameInfoDelayedSuccess(
    success: (Race3DGameInfo) -> Unit,
    delayInfo: Race3DGameInfo
): suspend CoroutineScope.() -> Unit = {
    success(delayInfo)
}
