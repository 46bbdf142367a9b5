package com.jalmezo.commonmodule.eventbus

/**
 * After a call's evaluation, start the fast match again: the room to wait in (waitBizCode), the call that
 * ended (sid, endCode), whether it starts at once, and the source that asks.
 */
class EventAutoStartFastMatch(
    val waitBizCode: String?,
    val sid: Long,
    val isStartNow: Boolean,
    val endCode: Int,
    val source: Int,
)
