/*
 * Holds the result of a payment callback: the user id plus four mutable strings for recharge
 * money, content type and two Firebase money values.
 */
package com.jalmezo.commonmodule.entity

/**
 * Description: 支付回调结果
 */
data class PayCallBack(
    var userId: Long,
    var rechargeMoney: String,
    var afContentType: String,
    var firebaseMoney: String,
    var firebaseMoney2: String,
) {
    /**
     * Prints all five properties in the data class format.
     */
    override fun toString(): String {
        return "PayCallBack(userId=$userId, rechargeMoney=$rechargeMoney, afContentType=$afContentType, firebaseMoney=$firebaseMoney, firebaseMoney2=$firebaseMoney2)"
    }
}
