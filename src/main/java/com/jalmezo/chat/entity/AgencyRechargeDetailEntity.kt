/*
 * Carries one agency billing record: code, remark, time, status, account type, energy amount and
 * related user.
 */
package com.jalmezo.chat.entity

data class AgencyRechargeDetailEntity(
    var agencyBillingCode: String,
    var remark: String,
    var create_time: String,
    var statusDesc: String,
    var accountTypeDesc: String,
    var status: Int,
    var agencyEnergy: Long,
    var relUserId: Long
)
