package com.jalmezo.commonmodule.eventbus

/** The single-room PK count-down ran out; an audience still showing the PK view ends it after 3 s. */
class EventLiveSinglePkTimerEnd
