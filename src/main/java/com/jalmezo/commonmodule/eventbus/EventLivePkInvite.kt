package com.jalmezo.commonmodule.eventbus

/**
 * A PK invitation (room message).
 */
class EventLivePkInvite
