/*
 * Mutable quick-gift record where every field has a default. streamerTime starts at 3, the other
 * counters start at 0, and strings start empty.
 */
package com.jalmezo.commonmodule.entity

import com.jalmezo.commonmodule.entity.honorwall.NamingUserInfo

class LiveOneClickSendGiftEntity {
    var showFlag = 0//1.有效 2:超出权益
    var giftid: Long = 0//礼物ID
    var quickCount = 0//快捷数值
    var isFree = 0//是否免费礼物
    var energy_consume: Long = 0//礼物价格
    var pic_url = ""//礼物图片
    var extend_pic_url = ""
    var giftname: String = ""//礼物名称
    var streamerTime: Int = 3//连击有效时间
    var shakeTime: Int = 0//抖动有效时间
    var quickShakeTime: Int = 0//抖动上限
    var appearTime: Int = 0//出现上限
    var userName: String = ""//赠送人
    /**
     * Nullable with a private setter, so outside code can only read it and must check for null.
     */
    var namingUserInfo: NamingUserInfo? = null//起名牌
        private set
    /**
     * Leaves out isFree, extend_pic_url, userName and namingUserInfo.
     */
    override fun toString(): String {
        return "LiveOneClickSendGiftEntity(showFlag=$showFlag, giftid=$giftid, quickCount=$quickCount, energy_consume=$energy_consume, pic_url='$pic_url', giftname='$giftname', streamerTime=$streamerTime, shakeTime=$shakeTime, quickShakeTime=$quickShakeTime, appearTime=$appearTime)"
    }
}
