/*
 * Plain data holder that pairs a betting user and a reward amount with room details, and has no
 * behaviour of its own.
 */
package com.jalmezo.commonmodule.entity

/**
 * equals and hashCode include the mutable identity, isGo and isSingle, so changing any of them
 * changes both.
 */
data class GlobalWinLuckyNumEntity(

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
