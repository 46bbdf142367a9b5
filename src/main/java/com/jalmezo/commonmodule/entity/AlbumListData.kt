package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

/** A page of albums to view one after another. */
@Keep
data class AlbumListData(var albumList: MutableList<AlbumGalleryData> = ArrayList())
