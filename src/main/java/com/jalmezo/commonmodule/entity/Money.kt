package com.jalmezo.commonmodule.entity

import com.jalmezo.commonmodule.entity.recharge.GoogleSubscription
import java.io.Serializable

/**
 * A recharge product: its store id and shown price, the activity text around it, and for a
 * subscription the store product and page.
 */
class Money : Serializable {
    var product_id: String = ""
    var localizedPrice: String? = null
    var cuptonRatio: String? = ""
    var activity8Des: String? = ""
    var activity8DesPic: String? = ""
    var googleSubscription: GoogleSubscription? = null
}
