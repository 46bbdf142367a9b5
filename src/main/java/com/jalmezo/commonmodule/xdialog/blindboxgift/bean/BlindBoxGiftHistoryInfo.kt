/*
 * Carries one history entry: a user's profile and country fields, plus the integral and energy
 * rewards.
 */
package com.jalmezo.commonmodule.xdialog.blindboxgift.bean

data class BlindBoxGiftHistoryInfo(val colletiveCompletedTime: String, val countryFlagUrl: String, val countryName: String, val countryNo: Int, val nickName: String, val rewardIntegrals: Long, val rewardEnergy: Long, val sex: Int, val userPic: String, val userid: Long, val vlevel: Int)
