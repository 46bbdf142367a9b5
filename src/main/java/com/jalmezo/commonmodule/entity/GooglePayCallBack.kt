package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep
import java.io.Serializable

/**
 * The server's word on a Google Play purchase: who paid, the amounts for the analytics reports,
 * the diamonds credited and any extra rewards.
 */
@Keep
data class GooglePayCallBack(
    var userid: Long = 0,
    var skuType: String? = "",
    var rechargeMoney: String = "",
    var firebaseMoney: String = "",
    var firebaseMoney2: String = "",
    var orderEnergy: Long = 0,
    var activityEnergy: Long = 0,
    var extraGiftList: MutableList<ExtraRewardEntity>? = null,
) : Serializable
