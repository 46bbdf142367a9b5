package com.jalmezo.commonmodule.entity.recharge

import com.jalmezo.commonmodule.entity.Money

/**
 * A group of coin packs the server offers: its id (sent back with each order), the packs, the
 * subscription shown beside them, and for a payment channel the path where its orders are made.
 */
data class RechargeGoodsListEntity(
    val menuGroupId: Int = -1,
    val moneyList: MutableList<Money> = mutableListOf(),
    val googleSubscription: GoogleSubscription? = null,
    val isOpenCompatible: Boolean? = false,
    val queryMakeOrderUrl: String = "",
)
