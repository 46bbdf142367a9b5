package com.jalmezo.commonmodule.eventbus

//盲盒礼物赠送成功内容
data class EventBlindBoxSuccess(
    var isSingle: Boolean,     //是否单个盲盒礼物
    val bizCode: String,       //bizCode 房管工会code
    val from: Int,                 //from 用户id
    val fromNickName: String,   //fromNickName 用户昵称
    val fromUserPic: String,    //fromUserPic 用户头像
    val giftCompletedUrl: String, //giftCompletedUrl 礼物下载文件夹
    val giftDownloadUrl: String,//giftDownloadUrl 礼物下载地址
    val giftName: String,       //giftName 礼物名称
    val giftUrl: String,        //giftUrl 礼物图片
    val giftid: Long,              //giftid 礼物id
    val ownerId: Long,           //主播id
    val ownerPic: String,        //主播头像
    val pullUrl: String,       //拉流地址
    val rewardEnergy: Long,        //本次赠送礼物可获得的能量数
    val roomId: Long,            //房间号
    val roomName: String,           //房间名称
    val sourceBizCode: String, //sourceBizCode 工会code
    val to: Long,                  //to 接受者id
    val toNickName: String,     //toNickName 接受者昵称
    val toUserPic: String,      //toUserPic 接受者头像
    var identity: Int,         //身份
    val type: Int,               //类型
    var isGo: Boolean, //小窗是否需要启动
    val yxRoomId: Long          //yxRoomId
)
