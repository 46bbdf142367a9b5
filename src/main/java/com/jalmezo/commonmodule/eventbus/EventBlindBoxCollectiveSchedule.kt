package com.jalmezo.commonmodule.eventbus

/**
 * 群体进度改变时发送的event eventbus
 *
 * @property collectiveSchedule Int             完成集齐的礼物数量
 * @property collectiveScheduleTotal Int         总共需要集齐礼物数量
 * @property userid Long                        成员id
 * @property giftUrl String                     礼物图鉴图片
 * @property collectiveGiftPicUrl String        群体进度条图片
 * @property giftName String                    礼物名称
 * @property giftId Long                        礼物id
 */
data class EventBlindBoxCollectiveSchedule(
    val bizCode: String,
    val collectiveGiftPicUrl: String,
    val collectiveSchedule: Int,
    val collectiveScheduleTotal: Int,
    val giftId: Long,
    val giftName: String,
    val giftUrl: String,
    val userid: Long,
)
