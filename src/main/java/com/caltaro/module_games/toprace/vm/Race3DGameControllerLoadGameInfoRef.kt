package com.caltaro.module_games.toprace.vm

import com.caltaro.module_games.toprace.entity.Race3DGameInfo

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/** Coroutine block that hands the currently held game info to the success callback. */
internal fun Race3DGameController.loadGameInfoRefSuccess(
    success: (Race3DGameInfo) -> Unit,
    info: Ref.ObjectRef<Race3DGameInfo>
): suspend CoroutineScope.() -> Unit = {
    success(info.element)
}
