/*
 * Bundles global win notifications into one event object with a nullable slot for each
 * notification kind. Every slot defaults to null, so a sender sets only the slots it has. A
 * receiver has to null-check each slot to learn which kinds are present, and more than one slot
 * can be set at once.
 */
package com.jalmezo.commonmodule.eventbus

import com.jalmezo.commonmodule.entity.globalwin.GlobalGiftWallEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalVipRedPacketEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinAppleMasterEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinBigWinGlobalEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinBigWinStartEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinGetRankGiftEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinGiftEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinLucky28Entity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinLuckyBoxEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinLuckyNumEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinLuckyWheelEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinRaceGameEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinTopWheelEntity

/**
 * This is a plain class, not a data class, so equality, hashCode and toString come from Any. Two
 * instances with identical slots are therefore not equal, and no copy or component functions
 * exist. It is also not Serializable, unlike the status and sticker events. All slots are var, so
 * any holder of the instance can set or clear them after construction.
 */
class EventGlobalWinNotify(var giftNotify: GlobalWinGiftEntity? = null,
                           var luckyWheelNotify : GlobalWinLuckyWheelEntity? = null,
                           var luckyNumberNotify : GlobalWinLuckyNumEntity? = null,
                           var lucky28Notify:GlobalWinLucky28Entity? = null,
                           var raceGameNotify : GlobalWinRaceGameEntity? = null,
                           var getRankGiftMsg:GlobalWinGetRankGiftEntity? = null,
                           var luckyBoxNotify:GlobalWinLuckyBoxEntity? = null,
                           var giftNamingMsg:GlobalGiftWallEntity? = null,
                           var bigWinStart: GlobalWinBigWinStartEntity? = null,
                           var bigWinGlobalGrab: GlobalWinBigWinGlobalEntity? = null,
                           var topWheelNotify: GlobalWinTopWheelEntity? = null,
                           var appleMasterNotify:GlobalWinAppleMasterEntity? = null,
                           var vipRedPacketEntity: GlobalVipRedPacketEntity? = null)
