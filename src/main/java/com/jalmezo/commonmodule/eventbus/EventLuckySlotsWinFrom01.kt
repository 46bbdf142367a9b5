package com.jalmezo.commonmodule.eventbus

/**
 * A lucky slots win (room message).
 */
class EventLuckySlotsWinFrom01
