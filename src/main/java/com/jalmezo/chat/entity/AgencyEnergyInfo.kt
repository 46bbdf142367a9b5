/*
 * Holds a user's agency energy balance with deposit and transfer-limit texts; every field has a
 * default, so it can be built without arguments.
 */
package com.jalmezo.chat.entity

import androidx.annotation.Keep

@Keep
data class AgencyEnergyInfo(
    val userId: Long = 0,
    val agencyEnergy: Long = 0,
    var deposit: Long = -1,
    var depositContent: String = "",
    var transferMinContent: String = "",
    var transferMinCount: Int = 15,
    var transferMaxContent: String = ""
)
