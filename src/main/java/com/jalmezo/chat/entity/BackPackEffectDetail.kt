/*
 * Describes one backpack effect item and keeps its state in integer flags changed through small
 * helpers; getExpiredTime turns expiredTimeStamp into display text using app string resources.
 */
package com.jalmezo.chat.entity

import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.util.TimeUtil
import com.jalmezo.nim.R

data class BackPackEffectDetail(
    val id: Long, //背包内道具id
    val toolType: Int, //道具类型
    val toolTypeDesc: String, //道具类型描述
    val toolPic: String, //道具Png
    val toolPag: String, //道具pag，聊天室
    val toolSvg: String, //道具svg ,个人主页
    val firstGetTime: String, //道具获取时间
    val count: Int, //道具使用倒计时
    var isInUse: Int,  //是否使用中
    var hasGained: Int, //是否已经获取
    val isExpired: Int, //是否过期，0：未过期，1：过期
    var expiredTimeStamp: Long,
    val level: Int, //等级专属效果
    var galleryType: Int  //礼物橱窗 返回  -1 ：背包效果， 0 ：可以赠送，没有获得时获得不了 ， 1 ： 可以赠送
) {

    /**
     * These flags count as true only at 1; any other value reads as false.
     */
    fun isGained() = hasGained == 1

    fun isUerNow() = isInUse == 1

    fun cancelUser(){
        isInUse = 0
    }

    fun userEffect(){
        isInUse = 1
    }

    fun isHeadIcon() = toolType == 1

    fun isLevelEffect() = level > 0

    /**
     * 返回过期时间
     */
    fun getExpiredTime(): String {
        val currentTimeStamp = System.currentTimeMillis()
        // Seconds left until expiry; for example, an expiry 90000 s ahead gives cutTime 90000.
        val cutTime = (expiredTimeStamp - currentTimeStamp) / 1000
        return when {
            // Whole days plus one: 90000 / 3600 / 24 = 1, so the text shows 2 days.
            cutTime >= 24 * 60 * 60 -> "${(cutTime / 3600 / 24) + 1} ${Utils.getApp().getString(R.string.label_days_big)}"
            // Less than a day left shows the expiry moment; zero or past time shows the available
            // label.
            cutTime > 0 -> Utils.getApp()
                .getString(R.string.back_effect_expired_time, TimeUtil.getTimeMDHM(expiredTimeStamp))
            else -> Utils.getApp().getString(R.string.label_available)
        }
    }

}
