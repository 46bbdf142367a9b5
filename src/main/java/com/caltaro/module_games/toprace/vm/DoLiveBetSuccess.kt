/*
 * Hands the given Race3DCarBetInfo unchanged to the success callback.
 */
package com.caltaro.module_games.toprace.vm

import com.caltaro.module_games.toprace.entity.Race3DCarBetInfo

private suspend inline fun doLiveBetSuccess(success: (Race3DCarBetInfo) -> Unit, data: Race3DCarBetInfo) {
    success.invoke(data)
}
