package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

/** A page of the album ranking. */
@Keep
data class AlbumRankInfo(var rankList: MutableList<AlbumRankItemInfo>? = null)
