/*
 * Pairs a user ID with that user's integer score, both defaulting to zero.
 */
package com.jalmezo.commonmodule.util

data class GameScoreEntity(var userId: Long = 0, var score: Int = 0)
