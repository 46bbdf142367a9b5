package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

/**
 * One gallery (backpack) item: its picture or PAG animation, the entry strip it shows, where it is got
 * (sourceLink, sourceDesc) and its state flags (1 = yes): hasGained, isInUse, isExpired, isOffline.
 * toolType 1 is a head frame, 2 an entry effect.
 */
@Keep
data class GalleryViewDetailEntity(
    var id: Long = 0L,
    var toolType: Int = 0,
    var toolPic: String? = null,
    var toolPag: String? = null,
    var entryStripPicUrl: String? = null,
    var entryStripPagUrl: String? = null,
    var sourceLink: String = "",
    var sourceDesc: String? = null,
    var firstGetTime: Long = 0L,
    var hasGained: Int = 0,
    var isInUse: Int = 0,
    var isExpired: Int = 0,
    var isOffline: Int = 0,
)
