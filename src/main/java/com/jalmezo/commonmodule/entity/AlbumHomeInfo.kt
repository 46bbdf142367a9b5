package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

/** A page of a user's albums, how many photos an album may hold, and whether a new one may be added. */
@Keep
data class AlbumHomeInfo(
    var albumList: MutableList<AlbumInfo>? = null,
    var maxPhotoNum: Int = 0,
    var showAddBtn: Boolean = false,
)
