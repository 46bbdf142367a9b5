package com.jalmezo.commonmodule.eventbus

/**
 * A PK ended (room message 639).
 */
class EventLivePkEnded
