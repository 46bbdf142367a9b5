package com.jalmezo.commonmodule.eventbus

/**
 * A PK invitation was cancelled (room message).
 */
class EventLiveCancelPkInvite
