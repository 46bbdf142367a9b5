package com.jalmezo.commonmodule.entity.honorwall

import androidx.annotation.Keep

/** A honor-wall gift the user confirmed: the gift, its receiver, how many and at what energy each. */
@Keep
data class SendGiftParam(
    val wallGiftInfo: WallGiftInfo,
    val getterid: Long,
    val count: Int,
    val energy_consume: Long,
    val sourceType: Int
)
