package com.jalmezo.commonmodule.entity

/** The server's order for a Google Play purchase: its id, the product (sku) and the price it was made at. */
data class GPPayItem(
    val orderId: String = "",
    val sku: String = "",
    val price: String? = "",
)
