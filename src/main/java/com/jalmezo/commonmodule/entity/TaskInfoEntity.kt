/*
 * Task info record with zero or empty defaults; only taskOpenFlag is a var, so it alone can change
 * after construction.
 */
package com.jalmezo.commonmodule.entity

data class TaskInfoEntity(
    val userId: Long = 0,
    val userPic: String = "",
    val downSecondTime: Long = 0,
    val myPoints: Long = 0,
    val isBuyMonthlyPass: Int = 0,
    val monthlyPassCount: Int = 0,
    var taskOpenFlag: Int = 0,
    val curMonth: Int = 0,
)
