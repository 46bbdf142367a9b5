package com.jalmezo.commonmodule.eventbus

/**
 * Event with two required ints, game type and source type, and no defaults.
 */
data class EventH5GameLoaded(var gameType: Int, var sourceType: Int)
