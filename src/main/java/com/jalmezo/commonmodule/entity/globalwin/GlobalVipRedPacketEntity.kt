package com.jalmezo.commonmodule.entity.globalwin

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keep preserves the field names through shrinking. winUserId and the bet and room fields have no
 * defaults, so they are required. The other fields fall back to an empty string or zero.
 */
@Keep
data class GlobalVipRedPacketEntity(
    //中奖id
    var winUserId: Long,
    //中奖用户名
    var winUserName: String? = "",
    //中奖用户头像
    var winUserPic: String? = "",
    //红包图标pag
    var packetIconPag: String = "",
    //大赢家房间号
    val yxRoomId: Long = 0L,//直播房间id
    //开红包大赢家pag
    var openBigWinPag: String? = "",
    //总共代币个数
    var totalPacketEnergy: Long = 0L,
    var packetTitle: String = "",
    val betUserId: Long,//投注的用户id
    val betUserName: String,//投注的用户名
    val betUserPic: String,//投注的用户头像
    val rewardRechargeEnergy: Long,//本次奖励的充值能量
    val roomId: Long,//房间ID
    val ownerId: Long,//房主ID
    val roomName: String,//直播房间名称
    val pullUrl: String,//直播拉流地址
    val ownerPic: String,//房主头像
) : GlobalWinBaseEntity(), Serializable
