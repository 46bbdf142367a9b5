package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

/** A ranked album owner: who, their place and earnings, and their albums. */
@Keep
data class AlbumRankItemInfo(
    var no: Int = 0,
    var userid: Long = 0,
    var nickName: String? = "",
    var userPic: String? = "",
    var sex: Int = 0,
    var vlevel: Int = 0,
    var countryFlagUrl: String? = "",
    var videoState: Int = 0,
    var earnAmount: Long = 0,
    var albumList: MutableList<AlbumInfo>? = null,
)
