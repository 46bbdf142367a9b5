package com.jalmezo.commonmodule.eventbus

/**
 * 视频pk过程中能量变更
 */
data class EventLiveSinglePkEnergyChange(
    val  bizCode:String,
    val pkId:Long,
    val userid:Long,
    val callerEnergy:Long,
    val receiverEnergy:Long,
    val isSingle:Boolean
)
