package com.jalmezo.commonmodule.entity

/**
 * A co-host PK closed on its own (room message 6112).
 */
class EventLivePkLineEnded
