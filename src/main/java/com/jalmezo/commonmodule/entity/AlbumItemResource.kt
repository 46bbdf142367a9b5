package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

/** A photo or video of a viewed album, with its size. */
@Keep
data class AlbumItemResource(
    var resourceId: String = "",
    var resourceUrl: String = "",
    var width: Int = 0,
    var height: Int = 0,
)
