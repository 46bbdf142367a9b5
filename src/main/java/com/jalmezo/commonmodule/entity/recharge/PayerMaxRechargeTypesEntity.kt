package com.jalmezo.commonmodule.entity.recharge

/** The payment channels offered besides Google Play, and the one the server preselects (-1 none). */
data class PayerMaxRechargeTypesEntity(
    val rechargeTypeSelected: Int = -1,
    val rechargeTypes: MutableList<RechargeType> = mutableListOf(),
)

/** An order made on a payment channel: where the user pays it (type 1 in an outside app, else in the app's web page). */
data class MakePaytmOrderInfoEntity(
    val orderId: String = "",
    val orderProcessUrl: String? = "",
    val type: Int = 0,
)

/** The state of a channel order, and the message to show about it. */
data class OrderStatusEntity(
    val showDialog: Boolean? = false,
    val showMsg: String? = "",
)
