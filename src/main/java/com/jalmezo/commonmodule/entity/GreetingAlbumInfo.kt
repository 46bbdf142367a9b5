/*
 * Holds one album's settings, counts, flags and resource list as a mutable Serializable value, so
 * the whole album, list included, can be written by Java serialization.
 */
package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Every property has a default, so a no-argument instance exists; its auditStatus is -1, not 0.
 */
@Keep
data class GreetingAlbumInfo(
    var minPhotoNum: Int = 0,
    var maxPhotoNum: Int = 0,
    var userViewed: Boolean = false,
    var albumId: String? = "",
    var privateType: Int? = 0,
    var albumTitle: String? = "",
    var albumDesc: String? = "",
    var viewTimes: Int = 0,
    var albumType: Int = 0,
    var resourceCount: Int = 0,
    var resourceTime: Int = 0,
    var auditStatus: Int = -1,
    var updateTime: Long = 0,
    var albumResourceList: MutableList<GreetingAlbumResourceEntity>? = ArrayList(),
    var noticeContent: String? = "",
    var isSelect: Boolean = false,
) : Serializable
