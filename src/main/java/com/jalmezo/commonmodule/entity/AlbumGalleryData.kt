package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

/** An album being viewed: its id, type (2 video) and resources, and whether the viewer has seen it. */
@Keep
data class AlbumGalleryData(
    var albumId: String = "",
    var albumType: Int = 0,
    var albumResourceList: MutableList<AlbumItemResource> = ArrayList(),
    var userViewed: Boolean = false,
)
