package com.jalmezo.commonmodule.eventbus

/**
 * What a call has cost and earned so far (video message 325): the diamonds spent and the
 * energy earned, each split into recharged and given.
 */
data class EventAvConsumeEarnNotify(
    var sid: Long = 0,
    var recharge_integer: Int = 0,
    var give_integer: Int = 0,
    var recharge_energy: Int = 0,
    var give_energy: Int = 0,
)
