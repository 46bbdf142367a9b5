package com.jalmezo.commonmodule.eventbus

/**
 * A PK was matched (room message 636).
 */
class EventLivePkMatched
