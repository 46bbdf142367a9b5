package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep
import com.jalmezo.commonmodule.custom.model.CustomGiftExInfo
import com.jalmezo.commonmodule.entity.honorwall.NamingUserInfo
import java.io.Serializable

/**
 * The server's answer to a gift send: a message, the receivers it reached, the sender's level
 * after it, and for a blind-box (collective) gift what was opened.
 */
@Keep
class GiftSendResult : Serializable {
    var msg: String? = ""
    var msgId: Long = 0
    var currentLevel: Int = 0
    var sendSuccessGetUserIds: List<Long>? = null
    var namingUserInfo: NamingUserInfo? = null
    var exInfoList: List<CustomGiftExInfo>? = null
    var giftCollectiveInfo: GiftCollectiveInfoBean? = null

    /** A blind-box gift and the gifts it opened into; position is the gift channel showing it. */
    @Keep
    class GiftCollectiveInfoBean : Serializable {
        var giftId: Long = 0
        var toUserId: Long = 0
        var position: Int = 0
        var streamerTime: Int = 0
        var giftUrl: String? = ""
        var collectiveGiftPicUrl: String? = ""
        var collectiveGiftInfos: MutableList<CollectiveGiftInfosBean> = ArrayList()

        @Keep
        class CollectiveGiftInfosBean : Serializable {
            var giftCollectiveId: Int = 0
            var giftUrl: String? = ""
            var giftCount: Int = 0
            var userOpenAddCount: Int = 0
        }
    }
}
