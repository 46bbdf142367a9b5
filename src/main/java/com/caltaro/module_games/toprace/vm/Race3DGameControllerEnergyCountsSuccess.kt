package com.caltaro.module_games.toprace.vm

import com.jalmezo.commonmodule.entity.Me

import kotlinx.coroutines.CoroutineScope

/** Coroutine block that hands the user's energy count to the success callback. */
internal fun Race3DGameController.updateUserEnergyCountsSuccess(
    success: (Long) -> Unit,
    data: Me
): suspend CoroutineScope.() -> Unit = {
    success(data.energycounts)
}
