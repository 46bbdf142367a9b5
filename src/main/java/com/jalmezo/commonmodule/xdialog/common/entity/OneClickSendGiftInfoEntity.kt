/*
 * Holds the inputs for a one-click gift send: recipient, gift, unit price, quantity, source, flags
 * and optional nested gift and naming data.
 */
package com.jalmezo.commonmodule.xdialog.common.entity

import com.jalmezo.commonmodule.entity.LiveOneClickSendGiftEntity
import com.jalmezo.commonmodule.entity.honorwall.NamingUserInfo

/**
 * Every parameter has a default, so the class can be built with no arguments; only namingUserInfo
 * is read-only.
 */
data class OneClickSendGiftInfoEntity(
    var bizCode: String = "",

    var getterIds: Long = 0,

    var giftId: Long = 0, // 礼物id

    var energyConsume: Long = 0, // 单价

    var count: Int = 0, // 数量

    var sourceType: String = "",

    var isSend: Int = 0, // 是否可以一键送礼物

    var querySourceType: Int = 0,

    var isPackageGift: Int = 0, // 0: 普通礼物 1:背包礼物

    var mLiveOneClickSendGiftEntity: LiveOneClickSendGiftEntity? = null,

    val namingUserInfo: NamingUserInfo? = null,

    var sid: Long = 0,

    )
