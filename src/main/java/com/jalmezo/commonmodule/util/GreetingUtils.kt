package com.jalmezo.commonmodule.util

import com.jalmezo.commonmodule.entity.AlbumInfo
import com.jalmezo.commonmodule.entity.GreetingAlbumInfo
import com.jalmezo.commonmodule.entity.GreetingAlbumResourceEntity

/** Greeting words that carry an album: a picked album as the greeting's own album record. */
object GreetingUtils {

    /** The same album, field for field, with each photo or video as a greeting resource. */
    @JvmStatic
    fun convertGreetingAlbumInfo(album: AlbumInfo): GreetingAlbumInfo = GreetingAlbumInfo(
        minPhotoNum = album.minPhotoNum,
        maxPhotoNum = album.maxPhotoNum,
        albumId = album.albumId,
        privateType = album.privateType,
        albumTitle = album.albumTitle,
        albumDesc = album.albumDesc,
        viewTimes = album.viewTimes.toInt(),
        albumType = album.albumType,
        resourceCount = album.resourceCount,
        resourceTime = album.resourceTime.toInt(),
        auditStatus = album.auditStatus,
        updateTime = album.updateTime,
        albumResourceList = album.albumResourceList.mapTo(ArrayList()) {
            GreetingAlbumResourceEntity(
                resourceType = it.resourceType,
                resourceUrl = it.resourceUrl,
                resourceId = it.resourceId,
                auditStatus = it.auditStatus,
                height = it.height,
                width = it.width,
                resourceLocalPath = it.resourceLocalPath,
                localCover = it.localCover,
                duration = it.duration,
                resourceIndex = it.resourceIndex,
                fileSizeKb = it.fileSizeKb,
                compressSuc = it.compressSuc,
            )
        },
        noticeContent = album.noticeContent,
        isSelect = album.isSelect,
    )
}
