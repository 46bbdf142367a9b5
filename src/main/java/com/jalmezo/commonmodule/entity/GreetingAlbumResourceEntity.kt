/*
 * Describes one media item of an album, with remote URLs, local path and cover, size, duration and
 * compression state, serializable inside GreetingAlbumInfo.
 */
package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Height and width default to 1, so a default width/height ratio is 1, not a division by zero.
 */
@Keep
data class GreetingAlbumResourceEntity(
    var resourceType: Int = 0,
    var resourceUrl: String? = "",
    var transferUrl: String? = "",
    var resourceId: String? = "",
    var auditStatus: Int = -1,
    var height: Int = 1,
    var width: Int = 1,
    var resourceLocalPath: String? = "",
    var localCover: String? = "",
    var duration: Long = 0,
    var resourceIndex: Int = 0,
    var fileSizeKb: Long = 0,
    var compressSuc: Int = 0,
) : Serializable
