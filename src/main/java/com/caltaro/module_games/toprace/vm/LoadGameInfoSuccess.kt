/*
 * Hands the given cached Race3DGameInfo unchanged to the success callback.
 */
package com.caltaro.module_games.toprace.vm

import com.caltaro.module_games.toprace.entity.Race3DGameInfo

private suspend inline fun loadGameInfoSuccess(success: (Race3DGameInfo) -> Unit, cacheInfo: Race3DGameInfo) {
    success.invoke(cacheInfo)
}
