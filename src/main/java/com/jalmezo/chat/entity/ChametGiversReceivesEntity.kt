/*
 * Immutable value holder for one user row that combines profile, country and gift fields with the
 * sent and received counts and a mutable ToolInfo list.
 */
package com.jalmezo.chat.entity

import com.jalmezo.commonmodule.entity.ToolInfo

/**
 * Flags such as anonymousFlag, isCollectiveGift and isDelete are Int rather than Boolean, so
 * callers compare numbers; equals and copy() come from the data class.
 */
data class ChametGiversReceivesEntity(
    val anonymousFlag: Int,
    val areaCode: Int,
    val countryFlagUrl: String,
    val countryName: String,
    val countryNo: Long,
    val giftEnergy: Long,
    val giftId: Long,
    val giftName: String,
    val giftUrl: String,
    val isCollectiveGift: Int,
    val isDelete: Int,
    val nickName: String,
    val popular: Int,
    val popularSort: Int,
    val sendGiftCount: Long,  // 发送礼物个数
    val recGiftCount: Long,  // 收到礼物个数
    val sex: Int,
    val subscribeLevel: Int,
    val userPic: String,
    val userid: Long,
    val videoState: Int,
    val vlevel: Int,
    val toolListInfo: MutableList<ToolInfo>
)
