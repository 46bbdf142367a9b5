/*
 * Holds the user, country, level, reward and completion time of one blind box history entry.
 */
package com.jalmezo.module_dialog.blindboxgift.bean

data class BlindBoxGiftHistoryInfo(
    val colletiveCompletedTime: String,
    val countryFlagUrl: String,
    val countryName: String,
    val countryNo: Int,
    val nickName: String,
    val rewardIntegrals: Long,
    val sex: Int,
    val userPic: String,
    val userid: Long,
    val vlevel: Int
)
