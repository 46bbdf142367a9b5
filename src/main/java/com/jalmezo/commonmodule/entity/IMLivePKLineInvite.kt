package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

/**
 * Only username, userPic and lineId may be null; callers must check those before use.
 */
@Keep
data class IMLivePKLineInvite
    (
    //邀请方id
    val userid: Long,
    //选队伍时长
    val chooseCampSeconds: Long,
    //邀请方昵称
    val username: String?,
    //邀请方头像
    val userPic: String?,
    //pkId
    val lineId: String?,

    val pkModel: Int,

    /**
     * 根据这个判定是不是 pk 邀请
     * 1: pk 邀请
     * 0: line 邀请
     */
    val windowType: Int
)
