package com.jalmezo.commonmodule.eventbus

/**
 * Data class, so equals, hashCode and copy cover every field, including the mutable isSingle,
 * identity and isGo; changing these changes equality.
 */
data class EventGetRankGiftMsg constructor(
    var isSingle: Boolean,
    val bizCode: String,    //PK标识
    val from: String,       // 赠送用户yx云信id
    val fromNickName: String,   //赠送用户昵称
    val fromUserPic: String,        //赠送用户头像
    val giftCount: Int,     //礼物数量
    val giftName: String,   //礼物名称
    val giftUrl: String,    //礼物图片
    val giftid: String, //礼物id
    val ownerId: Long,  //直播间主持人userId
    val ownerPic:   String,    //直播间主持人头像
    val pullUrl: String,    //拉流地址
    val roomId: Long,   //房间id
    val roomName: String,   //房间名称
    val sourceBizCode: String,
    val to: String,     //接收礼物用户yx云信id
    val toNickName: String, //接收礼物用户昵称
    val toUserPic: String,  //接收礼物用户头像
    val yxRoomId: Long,     //云信id
    var identity: Int,//身份类型
    val type: Int, //礼物类型
    var isGo: Boolean,
)
