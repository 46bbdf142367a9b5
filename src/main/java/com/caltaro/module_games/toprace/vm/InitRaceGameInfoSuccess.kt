/*
 * Passes the Race3DGameInfo held in an ObjectRef to the success callback.
 */
package com.caltaro.module_games.toprace.vm

import com.caltaro.module_games.toprace.entity.Race3DGameInfo
import kotlin.jvm.internal.Ref

private suspend inline fun initRaceGameInfoSuccess(success: (Race3DGameInfo) -> Unit, info: Ref.ObjectRef<Race3DGameInfo>) {
    // Reads element at call time, so the latest value is delivered.
    success.invoke(info.element)
}
