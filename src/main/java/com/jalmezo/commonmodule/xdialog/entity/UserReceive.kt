/*
 * One entry of DiamondPacketInfo's receiver list; userId alone has no default value, so every
 * construction must pass it.
 */
package com.jalmezo.commonmodule.xdialog.entity

data class UserReceive(
    val countryId: Long = 0L,
    val countryName: String = "",
    val energy: Long = 0L,
    val isLuckiest: Int = 0,
    val nationalFlagUrl: String = "",
    val role: Int = 0,
    val sex: Int = 0,
    val userId: Long,
    val userLev: Int = 0,
    val userPic: String = "",
    val username: String = ""
)
