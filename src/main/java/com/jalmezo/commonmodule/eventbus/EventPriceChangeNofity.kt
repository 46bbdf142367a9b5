package com.jalmezo.commonmodule.eventbus

/**
 * 1V1价格变更
 */
data class EventPriceChangeNofity (
    val chatPrice:Int,
    val chatTime:Int,
    val from:Long,
    val integralEarn:Int,
    val sid:Long,
    val to:Long,
    val isVideoChatTips :Int,
    val stopFaceDetect:Int = 1,  //起播人脸检测
)
