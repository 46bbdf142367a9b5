/*
 * Has the same fifteen fields as GlobalWinLuckyNumEntity but is a separate type, and it only
 * carries data.
 */
package com.jalmezo.commonmodule.entity

/**
 * As a data class, copy() can set new identity, isGo or isSingle values on a new instance instead
 * of changing this one.
 */
data class GlobalWinRaceGameEntity(

    val betUserId: Long,
    val betUserName: String,
    val rewardRechargeEnergy: Long,
    val bizCode: String,
    val roomId: Long,
    val ownerId: Long,
    val roomName: String,
    val pullUrl: String,
    val ownerPic: String,
    val yxRoomId: Long,
    val sourceBizCode: String,
    var identity: Int,
    val type: Int,
    var isGo: Boolean,
    var isSingle: Boolean
)
