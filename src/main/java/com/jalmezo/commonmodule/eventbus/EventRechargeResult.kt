package com.jalmezo.commonmodule.eventbus

/** Posted when a recharge made from a recharge dialog has been answered by the server. */
data class EventRechargeResult(val success: Boolean)
