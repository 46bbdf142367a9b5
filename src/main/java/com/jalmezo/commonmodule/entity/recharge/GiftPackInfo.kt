/*
 * Gift pack offer data in which every field has a default, so the class can be built with no
 * arguments. Only endTime can be reassigned later. extraGiftList defaults to an empty list but is
 * nullable, so readers must handle null.
 */
package com.jalmezo.commonmodule.entity.recharge

import androidx.annotation.Keep
import com.jalmezo.commonmodule.entity.ExtraRewardEntity

@Keep
data class GiftPackInfo(
    val baseEnergy: Int = 0,//基本能量
    val menuGroupId: String = "",//项目组(区分次月 普通档)
    val compaareProductId: String = "",//原有productId
    var endTime: Long = 0,//礼包倒计时时间
    val extraEnergy: Int = 0,//额外能量
    val extraGiftList: MutableList<ExtraRewardEntity>? = mutableListOf(),//额外礼物
    val rechargeImgUrl: String = "",//礼包图标
    val rechargeProductId: String = "",//可以购买的productId
)
