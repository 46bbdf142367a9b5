package com.jalmezo.commonmodule.eventbus

/** The host's line (co-host) connection opened or closed. */
class EventLiveLineState(val isLining: Boolean)
