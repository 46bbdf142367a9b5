package com.jalmezo.commonmodule.entity

/**
 * No field is nullable or defaulted, so every value must be supplied when building one.
 */
data class EventLuckyTurntableWinMessage(
    val isSingle: Boolean,//是否此次socket指令推送过来的
    val betBillingCode: String,// 中奖用户账单订单号
    val bizCode: String,//房间号
    val energy: Int,//下注的热气球档位
    val userId: Long,//中奖用户id
    val winEnergy: Long,// 用户中奖金额
    val username: String //用户名字
)
