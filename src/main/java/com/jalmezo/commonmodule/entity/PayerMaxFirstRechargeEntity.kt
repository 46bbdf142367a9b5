/*
 * Carries the recharge popup data: first-recharge details, an image URL and an Int
 * showFirstRecharge value, all read-only.
 */
package com.jalmezo.commonmodule.entity

/**
 * Description: 充值弹窗信息
 */
data class PayerMaxFirstRechargeEntity(
    val firstRechargeInfo: FirstRechargeInfo,
    val rechargeImgUrl: String,
    val showFirstRecharge: Int
){
    /**
     * Nests firstRechargeInfo's own toString inside this text.
     */
    override fun toString(): String {
        return "PayerMaxFirstRechargeEntity(firstRechargeInfo=$firstRechargeInfo, rechargeImgUrl=$rechargeImgUrl, showFirstRecharge=$showFirstRecharge)"
    }
}
