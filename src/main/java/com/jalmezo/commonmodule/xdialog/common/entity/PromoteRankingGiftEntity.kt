package com.jalmezo.commonmodule.xdialog.common.entity

import com.jalmezo.commonmodule.entity.DynamicResource
import java.io.Serializable

/**
 * A live room's rank-promotion notice (IM 2207): who helped whom to which rank of which activity,
 * and the gift that is offered to climb it.
 */
class PromoteRankingGiftEntity(var bizCode: String = "") : Serializable {
    var sourceBizCode: String? = null
    var isSingle: Boolean = false
    var identity: Int = 0
    var activityType: Int = 0
    var activityName: String = ""
    var impactRankType: Int = 0
    var toRankNo: Int = 0
    var from: Long = 0
    var fromNickName: String = ""
    var fromUserPic: String = ""
    var fromLev: Int = 0
    var fromSex: Int = 0
    var dynamicResource: DynamicResource? = null
    var to: Long = 0
    var toNickName: String = ""
    var toUserPic: String = ""
    var earnIntegralTotal: Long = 0
    var isNeedShowTipDialog: Boolean = false
    var giftId: Long = 0
    var giftName: String = ""
    var giftUrl: String = ""
    var giftPicUrl: String = ""
    var giftCount: Int = 0
    var giftPrice: Long = 0
    var giftEnergyTotal: Long = 0
    var streamerTime: Int = 0
    var shakeTime: Int = 0
}
