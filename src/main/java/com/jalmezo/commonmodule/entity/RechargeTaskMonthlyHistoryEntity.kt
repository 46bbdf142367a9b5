/*
 * A user's monthly recharge task history: current status, user id, name and picture, plus
 * HistoryInfo entries that default to empty.
 */
package com.jalmezo.commonmodule.entity

data class RechargeTaskMonthlyHistoryEntity (
    val currentStatus: Int = 0,
    val historyInfo: List<HistoryInfo> = mutableListOf(),
    val userId: Long = 0,
    val userName: String = "",
    val userPic: String = ""
)
