package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

/** One group of a user's gallery wall: its kind (galleryType 1 is shown large), name, count and items. */
@Keep
data class GalleryInfo(
    var galleryType: Int = 0,
    var galleryDesc: String? = null,
    var total: Int = 0,
    var data: MutableList<GalleryViewDetailEntity> = ArrayList(),
)
