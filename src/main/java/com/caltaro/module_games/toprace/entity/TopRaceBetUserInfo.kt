package com.caltaro.module_games.toprace.entity

import androidx.annotation.Keep

/**
 * 文件描述：投注成员信息 *
 */
@Keep
data class TopRaceBetUserInfo   (
    val userId: Long,
    val userPic: String,
    val userPicFrameUrl: String
)
