package com.jalmezo.commonmodule.eventbus

/**
 * 获取图鉴时发送的event eventbus
 *
 * @property from Long                  获取图鉴用户id
 * @property fromNickName String        获取用户昵称
 * @property fromUserPic String         获取用户头像
 * @property roomId Long                获取所在的房间id
 * @property toNickName String          所属的用户昵称
 * @property toUserPic String           所属用户的头像
 * @property to Long                    所属用户id
 * @property giftid String              礼物id
 * @property giftName String            礼物名称
 * @property giftUrl String             礼物图鉴图片
 * @property giftDownloadUrl String     礼物下载图片
 * @property giftCompletedUrl String    获取图鉴文案牌匾图片
 */
data class EventBlindBoxCollectionComplete(
    val from: Long,
    val fromNickName: String,
    val fromUserPic: String,
    val giftCompletedUrl: String,
    var giftDownloadUrl: String,
    val giftName: String,
    val giftUrl: String,
    val giftid: String,
    val rewardEnergy: String,
    val roomId: Long,
    val to: Long,
    val toNickName: String,
    val toUserPic: String,
    val bizCode: String,
    val isSingle: Boolean,
)
