package com.jalmezo.commonmodule.eventbus

/**
 * An expression sent in a live room (room message).
 */
class EventLiveExpression
