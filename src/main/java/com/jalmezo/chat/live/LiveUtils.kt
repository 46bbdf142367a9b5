/*
 * Supplies the live room's look and layout: it maps a user level to chat and entry message
 * backgrounds, fills a gift message body from a gift item and the signed-in user's profile, and
 * turns screen size into pixel offsets and heights. screenWidth and headerSizePx are read once
 * when the object is first used, and screenHeight lazily on its first read. The layout methods all
 * subtract fixed dp amounts from these values. getTopOffset relies on getMaxListHeight, which
 * relies on getBottomOffset.
 */
package com.jalmezo.chat.live

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity
import com.jalmezo.commonmodule.entity.SendGiftItemEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.nim.R

object LiveUtils {
    /** Kotlin callers reach the object as LiveUtils.instance. */
    val instance: LiveUtils get() = this

    /**
     * Read once at object creation and never refreshed, so a later change in screen width is not
     * picked up.
     */
    val screenWidth = ScreenUtils.getScreenWidth(Utils.getApp())
    val screenHeight by lazy { ScreenUtils.getScreenHeight(Utils.getApp()) }
    val headerSizePx = ScreenUtils.dp2px(Utils.getApp(), 52f)

    /**
     * Only levels 9, 10, 20, 30, 40 and 50 have their own pair; levels 0 to 8 and any unlisted
     * level (for example 15, 60 or -1) get the common pair. isMultiLine picks the _12 variant of
     * each pair.
     */
    @JvmStatic
    fun getChatMsgBackground(
        level: Int,
        isMultiLine: Boolean
    ) = when(level) {
        0, 1, 2, 3, 4, 5, 6, 7, 8 -> if (isMultiLine) R.drawable.live_msg_common_multi_line_bg
                                else R.drawable.live_msg_common_single_line_bg
        9, 10 -> if (isMultiLine) R.drawable.live_level9_10_male_chat_msg_bg_12 else R.drawable.live_level9_10_male_chat_msg_bg
        20 -> if (isMultiLine) R.drawable.live_level20_male_chat_msg_bg_12 else R.drawable.live_level20_male_chat_msg_bg
        30 -> if (isMultiLine) R.drawable.live_level30_male_chat_msg_bg_12 else R.drawable.live_level30_male_chat_msg_bg
        40 -> if (isMultiLine) R.drawable.live_level40_male_chat_msg_bg_12 else R.drawable.live_level40_male_chat_msg_bg
        50 -> if (isMultiLine) R.drawable.live_level50_male_chat_msg_bg_12 else R.drawable.live_level50_male_chat_msg_bg
        else -> if (isMultiLine) R.drawable.live_msg_common_multi_line_bg else R.drawable.live_msg_common_single_line_bg
    }

    /**
     * isMale matters only for levels 7 to 10. Levels 20 to 50 use the male drawables whatever
     * isMale is, and unlisted levels such as 11 fall back to the level 0 to 2 pair.
     */
    @JvmStatic
    fun getEnterMsgBackground(level: Int, isMale: Boolean, isMultiLine: Boolean) = when(level) {
        0, 1, 2 -> if (isMultiLine) R.drawable.live_level012_enter_msg_bg_12 else R.drawable.live_level012_enter_msg_bg
        3, 4 -> if (isMultiLine) R.drawable.live_level34_enter_msg_bg_12 else R.drawable.live_level34_enter_msg_bg
        5, 6 -> if (isMultiLine) R.drawable.live_level056_enter_msg_bg_12 else R.drawable.live_level056_enter_msg_bg
        7, 8 -> if(isMale) {
            if (isMultiLine) R.drawable.live_level78_male_enter_msg_bg_12 else R.drawable.live_level78_male_enter_msg_bg
        } else {
            if (isMultiLine) R.drawable.live_level78_female_enter_msg_bg_12 else R.drawable.live_level78_female_enter_msg_bg
        }
        9, 10 -> if(isMale) {
            if (isMultiLine) R.drawable.live_level9_10_male_enter_msg_bg_12 else R.drawable.live_level9_10_male_enter_msg_bg
        } else {
            if (isMultiLine) R.drawable.live_level9_10_female_enter_msg_bg_12 else R.drawable.live_level9_10_female_enter_msg_bg
        }
        20 -> if (isMultiLine) R.drawable.live_level20_male_enter_msg_bg_12 else R.drawable.live_level20_male_enter_msg_bg
        30 -> if (isMultiLine) R.drawable.live_level30_male_enter_msg_bg_12 else R.drawable.live_level30_male_enter_msg_bg
        40 -> if (isMultiLine) R.drawable.live_level40_male_enter_msg_bg_12 else R.drawable.live_level40_male_enter_msg_bg
        50 -> if (isMultiLine) R.drawable.live_level50_male_enter_msg_bg_12 else R.drawable.live_level50_male_enter_msg_bg
        else -> if (isMultiLine) R.drawable.live_level012_enter_msg_bg_12 else R.drawable.live_level012_enter_msg_bg
    }

    /**
     * The gift fields come from the item, while the sender fields are read from User.get() at call
     * time.
     */
    fun buildGiftBody(gift: SendGiftItemEntity): ChatMsgGiftEntity.Body =
        ChatMsgGiftEntity.Body().apply {
            giftid = gift.giftId
            giftName = gift.giftName
            giftUrl = gift.giftIconUrl
            giftCount = gift.giftCount
            giftSpecialEffectUrlFullScreenPag = gift.giftSpecialEffectUrlFullScreenPag
            giftExInfoList = gift.giftExInfoList

            from = User.get().userId
            fromNickName = User.get().me.name
            fromUserPic = User.get().me.userPic
            fromSex = User.get().me.sex
            countryMonthlyRankLabel = User.get().me.countryMonthlyRankLabel
            countryMonthlyRankLink = User.get().me.countryMonthlyRankLink
            // Sex 1 sends vlevel; any other value, including an unset sex, sends redLev.
            fromVLevel = if (User.get().me.sex == 1){
                User.get().me.vlevel
            }else{
                User.get().me.redLev
            }
            dynamicResource = User.get().me.dynamicResource

            type = gift.type
            isCollectiveGift = 0 //默认不是集合赠送

            this.giftSvgSwitch = gift.giftSvgSwitch
            this.giftSvg = gift.giftSvg
            this.currentLevel = gift.currentLevel
            this.namingUserInfo = gift.namingUserInfo
            this.streamerTime = gift.streamerTime
            this.shakeTime = gift.shakeTime
        }

    /**
     * For the host role the offset also clears the maximum list height. For example, a header of
     * 52 plus a list of 284 gives 336; every other level gets only the header.
     */
    fun getTopOffset(entryGiftLevel: Int) = if (entryGiftLevel == LiveRole.HOST.code) headerSizePx + getMaxListHeight() else headerSizePx


    /** Height of the room's bottom bar (80dp), from the screen's bottom edge. */
    fun getBottomOffset(): Int = ScreenUtils.dp2px(Utils.getApp(), 80f)

    /**
     * Subtracts the bottom bar, a square as wide as the screen less 12dp on each side, 48dp and
     * 12dp. At density 1 on an 800 by 400 screen: 800 - 80 - 376 - 48 - 12 = 284.
     */
    fun getMaxListHeight(): Int {
        val bottomViewHeight = getBottomOffset()
        return screenHeight - bottomViewHeight - (screenWidth - ScreenUtils.dp2px(Utils.getApp(), 12f) * 2) -
                ScreenUtils.dp2px(Utils.getApp(), 48f) - ScreenUtils.dp2px(Utils.getApp(), 12f)
    }

    /**
     * The host gets the screen width less 24dp, and everyone else the width less 108dp. At density
     * 1 on a 400 px wide screen that is 376 or 292.
     */
    fun getItemWidth(level: Int): Int {
        val offset = if (level == LiveRole.HOST.code)  ScreenUtils.dp2px(Utils.getApp(), 24f) else ScreenUtils.dp2px(Utils.getApp(), 108f)
        return screenWidth - offset
    }

    /**
     * Returns true only when level is the host code and isSingle is false, and it logs isSingle on
     * every call.
     */
    fun isSingleHost(level: Int, isSingle: Boolean): Boolean {
        LogUtils.d("isSingle = $isSingle")
        return level == LiveRole.HOST.code && !isSingle
    }

    /**
     * The reserved block is 240dp for a single host, 330dp for a host that isn't single, and 220dp
     * for anyone else, whatever isSingle is.
     */
    fun getContentHeight(isSingle: Boolean, isHost: Boolean): Int {
        val dp = if (isHost) {
            if (isSingle) {
                240f
            } else {
                330f
            }
        } else {
            220f
        }

        // At density 1 with an 800 px screen, a 24 px status bar and a single host: 800 - 24 - 80
        // - 240 - 48 = 408.
        return screenHeight - ScreenUtils.getStatusBarHeight(Utils.getApp()) - ScreenUtils.dp2px(Utils.getApp(), 80f) - ScreenUtils.dp2px(Utils.getApp(), dp) -  ScreenUtils.dp2px(Utils.getApp(), 48f)
    }

}
