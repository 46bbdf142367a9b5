package com.jalmezo.commonmodule.entity

import com.jalmezo.commonmodule.entity.recharge.GoogleSubscription
import java.io.Serializable

/**
 * A recharge product: its store id and shown price, the activity text around it, and for a
 * subscription the store product and page.
 */
class Money(
    var product_id: String = "",
    var localizedPrice: String? = null,
    var cuptonRatio: Int = 0,
    var activity8Des: String? = "",
    var activity8DesPic: String? = "",
    var googleSubscription: GoogleSubscription? = null,
    var iconPicUrl2: String? = "",
    var energy: Long = 0,
    var energyExtend: Long = 0,
    var energyReal: Long = 0,
    var currencyLocalSymbol: String? = "",
    var moneyLocal: String? = "",
    var activityPicUrl8: String? = "",
    var reductionPicUrl: String? = "",
) : Serializable
