package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep
import java.io.Serializable

/**
 * One photo or video of an album (resourceType 1 photo, 2 video), as the server sends it, plus
 * the local file and compression state of an upload.
 */
@Keep
data class AlbumResourceEntity(
    var resourceType: Int = 0,
    var resourceUrl: String? = "",
    var resourceId: String? = "",
    var auditStatus: Int = -1,
    var height: Int = 1,
    var width: Int = 1,
    var resourceLocalPath: String? = "",
    var localCover: String? = "",
    var duration: Long = 0,
    var fileSizeKb: Long = 0,
    var compressSuc: Int = 0,
    var resourceIndex: Int = 0,
) : Serializable
