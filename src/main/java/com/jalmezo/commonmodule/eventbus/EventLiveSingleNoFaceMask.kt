package com.jalmezo.commonmodule.eventbus

/**
 * 单聊无人脸检测
 */
data class EventLiveSingleNoFaceMask(
    var bizCode:String,
    var type:Int,//0视频通话中，1单聊直播间内
    var isSingle :Boolean,
    var userid:Long,
    var userPic:String,
    var faceCount:Int,
    var isAcceptCall:Int
)
