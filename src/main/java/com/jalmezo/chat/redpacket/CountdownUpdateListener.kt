package com.jalmezo.chat.redpacket

/**
 * Told by VipCountdownManager, once a second, which packets' countdowns went down.
 */
interface CountdownUpdateListener {
    fun onCountdownUpdate(updatedPacketIds: MutableList<Long>, countdownMap: MutableMap<Long, Int>)
}
