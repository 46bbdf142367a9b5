/*
 * A mutable, Serializable result of opening a reward box; gameType and giftNumber default to 1,
 * and every other field defaults to zero or empty.
 */
package com.jalmezo.module_dialog.entity

import java.io.Serializable

data class RewardBoxOpenResultEntity( var gameType: Int = 1,var rewardEnergy: Int = 0, var giftId: Long = 0,var giftName: String = "", var giftUrl: String = "",
                                 var energyConsume: Long = 0,var giftNumber: Int = 1) : Serializable
