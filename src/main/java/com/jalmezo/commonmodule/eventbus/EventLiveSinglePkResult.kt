/*
 * Immutable data-class event carrying one PK's outcome: winner ID, stage timing, result message
 * and activity URL.
 */
package com.jalmezo.commonmodule.eventbus

data class EventLiveSinglePkResult(
    val  bizCode:String,
    val pkId:Long,
    val height:Int,
    val stageType:Int,//只有阶段4有意义
    val stageSeconds:Long,
    val winnerId:Long,
    val message:String,
    val activityUrl:String,
    val isSingle:Boolean
)
