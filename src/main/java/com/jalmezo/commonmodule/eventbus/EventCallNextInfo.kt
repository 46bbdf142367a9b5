package com.jalmezo.commonmodule.eventbus

/**
 * The next call offered after a call (video message 337, EventCenter 2065).
 */
class EventCallNextInfo
