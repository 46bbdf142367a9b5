/*
 * Holds one limited-stock gift's state: sale status, price, stock counts, countdown, reminder
 * users and PAG animation links. The status field uses the three Status_ values, and counts and
 * times start at zero, except streamerTime, which starts at 3 seconds. create() only returns a
 * fresh instance with these defaults.
 */
package com.jalmezo.commonmodule.limitedgift.model

import androidx.annotation.Keep

@Keep
class LimitedGiftInfo {
    companion object {
        fun create(): LimitedGiftInfo {
            return LimitedGiftInfo()
        }

        /**
         * These values match the status field: 0 preview, 1 selling, 2 sold out.
         */
        const val Status_Preview: Int = 0
        const val Status_Selling: Int = 1
        const val Status_SoldOut: Int = 2
    }

    var status: Int = 0                 // [必有]0-未开始展示/1-热销中/2-已抢完
    var giftId : Long = 0               // [必有]礼物ID
    var giftname: String = ""           // [必有]礼物名称
    var giftUrl: String = ""            // [必有]礼物缩略图URL
    var energyConsume: Long = 0         // [必有]礼物价值
    var streamerTime: Int = 3           // [必有]礼物按键有效期 单位/秒
    var preDownloadurlPag: String = ""  // [必有]小动画文件PAG链接
    var downloadurlPag: String = ""     // [必有]大动画文件PAG链接
    var totalCount: Int = 0             // [必有]库存总量
    var curNum: Int = 0                 // [必有]当前浏览者抢到编号 未抢到=0
    var leftCount: Int = 0              // [必有]剩余库存量
    var shakeTime: Int = 0              // [必有]送礼物抖动时间
    var giftSpecialEffectUrlFullScreenPag: String = ""  // <可空>全屏礼物动画
    var reminderFlag: Int = 0           // [必有]您是否有保留位必抢 有=1/无=0
    var reminderUserCnt: Int =  0       // [必有]谁预约了开售提醒功能-用户数量
    var reminderUserList: List<RemindUserInfo> = ArrayList()// 谁预约了开售提醒功能-用户头像
    var countdownTime: Int = 0          // [必有]倒计时 单位 秒

    var giftList : List<GiftItemInfo> = ArrayList() //礼物pag列表，展示按下效果


    /**
     * Prints only status and giftId, leaving out stock, links and lists.
     */
    override fun toString(): String {
        return "LimitedGiftInfo(status=$status, giftId=$giftId)"
    }
}
