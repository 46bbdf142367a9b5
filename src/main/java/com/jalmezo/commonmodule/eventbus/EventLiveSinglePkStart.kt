package com.jalmezo.commonmodule.eventbus

/**
 * 视频pk开始
 */
data class EventLiveSinglePkStart(
    val  bizCode:String,
    val pkId:Long,
    val height:Int,
    val stageSeconds:Long,
    var isSingle : Boolean,
    var isNormalPk : Int,
)
