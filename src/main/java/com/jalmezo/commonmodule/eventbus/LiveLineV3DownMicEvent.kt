package com.jalmezo.commonmodule.eventbus

/**
 * The roaming line of the room [applyFromBizCode] was closed, so the audience side leaves the mic.
 */
class LiveLineV3DownMicEvent(val applyFromBizCode: String?)
