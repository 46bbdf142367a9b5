/*
 * Immutable task completion record; all eight fields are required, with no defaults.
 */
package com.jalmezo.commonmodule.entity

data class TaskCompleteEntity(
    val userid: Long,
    val taskName: String,
    val curCount: Int,
    val countLimit: Int,
    val addPoints: Long,
    val hasNewReward: Int,
    val isBuyMonthlyPass: Int,
    val reward: Int
)
