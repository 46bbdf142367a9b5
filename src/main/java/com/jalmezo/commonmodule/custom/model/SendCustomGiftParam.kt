package com.jalmezo.commonmodule.custom.model

import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo
import java.io.Serializable

/**
 * A customized gift to send: the gift board fills it, CustomGiftDialog adds the chosen extras
 * (exInfo for the server, giftExInfoList for the local animation) and posts it as event 2343.
 */
class SendCustomGiftParam : Serializable {
    var type: Int = 1
    var sourceType: Int = 0
    var giftid: Long = 0
    var giftName: String? = ""
    var giftUrl: String? = ""
    var giftPagUrl: String? = ""
    var giftSpecialEffectUrlFullScreenPag: String? = ""
    var energyConsume: Long = 0
    var count = 1
    var streamerTime = 3
    var shakeTime = 0
    var getterIds: String = ""
    var bizCode: String = ""
    var scene: String? = null
    var request_id: String? = null
    var positionInfoList: List<LiveRoomPositionInfo> = ArrayList()
    var exInfo: String? = null

    /** Holds bitmaps once loaded, so it is not serialized with the rest. */
    @Transient
    var giftExInfoList: List<CustomGiftExInfo>? = null
}
