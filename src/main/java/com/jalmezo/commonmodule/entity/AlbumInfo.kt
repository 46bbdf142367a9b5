package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A user's album: its resources, privacy (privateType) and review state (auditStatus).
 */
@Keep
data class AlbumInfo(
    var minPhotoNum: Int = 0,
    var maxPhotoNum: Int = 0,
    var albumId: String? = "",
    var privateType: Int = 0,
    var albumTitle: String? = "",
    var albumDesc: String? = "",
    var viewTimes: Long = 0,
    var albumType: Int = 0,
    var resourceCount: Int = 0,
    var resourceTime: Long = 0,
    var auditStatus: Int = -1,
    var updateTime: Long = 0,
    var albumResourceList: MutableList<AlbumResourceEntity> = ArrayList(),
    var samplePhotos: List<String?>? = null,
    var noticeContent: String? = "",
    var isSelect: Boolean = false,
) : Serializable
