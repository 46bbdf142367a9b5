/*
 * Immutable holder pairing a delay with a countdown value for each of the live, live-wait and
 * match stages.
 */
package com.jalmezo.commonmodule.entity.recharge

data class FaceMaskCountDownEntity(
    val liveDelay: Long,
    val liveCountDown: Long,
    val liveWaitDelay: Long,
    val liveWaitCountDown: Long,
    val matchDelay: Long,
    val matchCountDown: Long
)
