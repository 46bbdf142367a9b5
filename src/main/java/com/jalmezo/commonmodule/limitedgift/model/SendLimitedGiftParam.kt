/*
 * Carries the fields for sending a limited gift, defaulting to one gift of type 1 with a 3-second
 * animation. It implements Serializable so it can be passed as a serialized object.
 */
package com.jalmezo.commonmodule.limitedgift.model

import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo
import java.io.Serializable

class SendLimitedGiftParam : Serializable {
    var type: Int = 1//类型1普通礼物 2VIP礼物
    var sourceType: Int = 0
    var giftId: Long = 0
    var giftName: String = ""
    var giftUrl: String = ""
    var energyConsume: Long = 0
    var giftSpecialEffectUrlFullScreenPag: String = ""
    var count = 1
    var streamerTime = 3//动画时间
    var shakeTime = 0//震动
    var getterIds: String = ""
    var getterUserPic: String? = ""
    var bizCode: String = ""
    var positionInfoList:List<LiveRoomPositionInfo> = ArrayList()

    /**
     * Omits bizCode and positionInfoList from the printed form.
     */
    override fun toString(): String {
        return "SendLimitedGiftParam(type=$type, sourceType=$sourceType, giftId=$giftId, giftName='$giftName', giftUrl='$giftUrl', energyConsume=$energyConsume, giftSpecialEffectUrlFullScreenPag='$giftSpecialEffectUrlFullScreenPag', count=$count, streamerTime=$streamerTime, shakeTime=$shakeTime, getterIds='$getterIds', getterUserPic='$getterUserPic')"
    }
}
