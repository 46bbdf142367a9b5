/*
 * One pending rebate entry, holding base and extra diamond amounts, its rate, a status code and
 * the claim time as text.
 */
package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

@Keep
class ReturnDiamondItem{
    /**
     * 钻石数量
     */
    var energy: Long = 0

    /**
     * 补充钻石数量
     */
    var extraEnergy: Long = 0

    /**
     * 比例
     */
    var pendingRate: Float = 0f

    /**
     * 状态
     */
    var status: Int = 0

    /**
     * 可领取时间
     */
    var availableTime: String = ""
}
