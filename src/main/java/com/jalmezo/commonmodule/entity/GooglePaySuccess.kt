/*
 * Bundles energy amounts, quick match card counts, order id and money strings for one order; most
 * fields are mutable.
 */
package com.jalmezo.commonmodule.entity

data class GooglePaySuccess(
    var orderEnergy: Long,
    val activityEnergy: Long,
    var accountEnergy: Long,
    var orderId: String,
    var rechargeMoney: String,
    val orderQuickMatchCardCount: Int,
    var quickMatchCardCount: Int,
    var orderType: Int,
    var firebaseMoney: String)
