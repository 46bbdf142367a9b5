/*
 * Serializable pair of energy values, held as BigWinBaseInfoEntity's poolScheduleInfo.
 */
package com.jalmezo.commonmodule.eventbus

import java.io.Serializable

data class BigWinBasePoolEntity(
    var baseExtraEnergy: Long,
    var currentEatraExergy: Long
) : Serializable
