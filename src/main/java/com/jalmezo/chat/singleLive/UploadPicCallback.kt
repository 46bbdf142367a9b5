/*
 * After a screenshot upload returns, logs whether the local file exists, deletes it if present,
 * then hands the entity and the returned picUrl to the fragment.
 */
package com.jalmezo.chat.singleLive

import com.torvenix.common.utils.CMLogger
import com.jalmezo.commonmodule.entity.UploadLiveScreenshotEntity
import com.jalmezo.commonmodule.util.FileExtraUtils
import com.jalmezo.commonmodule.util.uploadfile.ImageUploadTask

import java.io.File

internal class UploadPicCallback(
    private val uploadEntity: UploadLiveScreenshotEntity,
    private val fragment: LivePrepareFragment,
) : Function1<ImageUploadTask.UploadCoverResult, Unit> {
    override fun invoke(it: ImageUploadTask.UploadCoverResult) {
        CMLogger.error("直播截屏", "picFilePath:${uploadEntity.filePath}----${File(uploadEntity.filePath).exists()}")
        if (File(uploadEntity.filePath).exists()) {
            FileExtraUtils.deleteSingleFile(uploadEntity.filePath)
        }
        // This call is made whether or not the file existed.
        fragment.uploadScreenshotToServer(uploadEntity, it.picUrl)
    }
}
