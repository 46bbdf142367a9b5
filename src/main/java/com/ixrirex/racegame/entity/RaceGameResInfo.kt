package com.ixrirex.racegame.entity

/**
 * Compile-time constant, so its value is inlined wherever it is used.
 */
const val RACE_SKIN_RESOURCE_COUNTS = 19
