package com.jalmezo.commonmodule.eventbus

/** The host's PK started or ended. */
class EventLivePkState(val isPking: Boolean)
