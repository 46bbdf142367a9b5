/*
 * Holds base and final energy, an integer extra ratio and the recharge amount as text.
 */
package com.jalmezo.commonmodule.entity.recharge

import androidx.annotation.Keep

@Keep
data class FirstRechargeInfoX(
    val baseEnergy:Long,
    val extraRatio: Int,
    val finalEnergy:Long,
    val rechargeMoney:String
)
