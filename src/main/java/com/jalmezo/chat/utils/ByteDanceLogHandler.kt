/*
 * Collects the renderer's cached log files, zips them and uploads the archive to object storage.
 * uploadFiles gathers the non-empty files from the RendererLogManager cache directory. It zips
 * them into a sibling archive and passes that archive to uploadFileAsync. That method asks the
 * server for upload credentials and decodes the reply when it can. It then builds an OSS client
 * from the STS fields, puts the file at the first picInfo entry's path, and reports success or
 * failure to AnalyticsLog. Only a true result deletes the log directory and the archive.
 */
package com.jalmezo.chat.utils

import codec.BytesCodec
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.torvenix.common.utils.AppPathUtils
import com.torvenix.common.utils.CMLogger
import com.torvenix.facebeauty.log.RendererLogManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.entity.UploadToken
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.util.uploadfile.ImageUploadTask
import com.jalmezo.crash.monitor.util.ZipUtils
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import rxhttp.wrapper.param.RxHttp

class ByteDanceLogHandler {
    companion object

    /**
     * Returns a cold Observable that runs the request and the upload on the io scheduler once
     * subscribed. It emits true on success and false when anything inside the try fails. An
     * exception from the getUploadInfo call itself sits outside the try, so it reaches the
     * subscriber's error callback instead.
     */
    fun uploadFileAsync(file: File): Observable<Boolean> {
        return Observable.fromCallable {
            val response = RxHttp
                .postEncryptJson("/pub/upload/getUploadInfo")
                .add("picType", 20)
                .add("uploadSourceType", 2)
                .add("uploadfilenames", file.getName())
                .execute()
            try {
                var json = response.body()?.string()
                try {
                    // Because the failure is swallowed, both encoded and plain JSON bodies reach
                    // the parse below.
                    json = BytesCodec.decode(json)
                } catch (e: Exception) {
                    // keep the body as it is when it cannot be decoded
                }
                // Only the info field is parsed into UploadToken. Every later step reads the first
                // picInfo entry, so an empty list or a missing field throws here or below and ends
                // in the false branch.
                val uploadToken = GsonUtils.fromJson(JsonUtils.getString(json, "info"), UploadToken::class.java)
                var credentialProvider = OSSStsTokenCredentialProvider(
                    uploadToken.accessKeyId,
                    uploadToken.accessKeySecret, uploadToken.securityToken
                )
                val ossClient = OSSClient(Utils.getApp(), uploadToken.endPoint, credentialProvider)
                val put = PutObjectRequest(
                    uploadToken.bucketName,
                    uploadToken.getPicInfo().get(0).uploadPath, file.path
                )
                // putObject blocks until the upload finishes, which is acceptable here because the
                // callable runs on an io thread.
                ossClient.putObject(put)
                val uploadCoverResult: ImageUploadTask.UploadCoverResult =
                    ImageUploadTask.UploadCoverResult(
                        uploadToken.getPicInfo().get(0).picId, ""
                    )
                uploadCoverResult.setPicUrl(uploadToken.getPicInfo().get(0).picUrl)
                AnalyticsLog.reportByteDanceFileUploaded(
                    20,
                    uploadToken.getPicInfo().get(0).picId, uploadToken.getPicInfo().get(0).picUrl, file.path
                )
                true
            } catch (e: Exception) {
                e.printStackTrace()
                // Reports the file path with the exception message, falling back to a fixed text
                // when the message is null.
                AnalyticsLog.reportFileUploadedErrorInfo(
                    20,
                    file.path, e.message ?: "unKnow"
                )
                false
            }
        }.subscribeOn(Schedulers.io())
    }

    fun uploadFiles() {
        val dirPath = RendererLogManager.getInstance().getCacheFileDirPath()
        val dir = File(dirPath)
        // Returns early when the directory is missing, unreadable or empty; listFiles gives null
        // in the first two cases.
        if ((dir.listFiles()?.size ?: 0) == 0) return
        val fileList: MutableList<File> = ArrayList<File>()
        val files = dir.listFiles()
        files?.forEach {
            // Subdirectories and zero-length files are left out of the archive.
            if (it.isFile() && it.length() > 0) {
                fileList.add(it)
            }
        }
        // The archive sits beside the directory rather than inside it, so deleting the directory
        // later does not touch it. The millisecond suffix keeps repeated runs from reusing a name:
        // a dirPath of /a/logs yields /a/logs, then an underscore, the current millis and .zip.
        val zipFilePath = File(dirPath + "_" + System.currentTimeMillis() + ".zip")
        //压缩后保存到上面創建的压缩文件中
        ZipUtils.zipFiles(fileList.toTypedArray(), zipFilePath.path)
        // length() is 0 both for an empty archive and for one that was never created, so either
        // case is deleted without uploading.
        if (zipFilePath.length() > 0) {
            uploadFileAsync(zipFilePath).subscribe(
                Consumer { aBoolean: Boolean ->
                    if (aBoolean) {
                        // Cleanup happens only on a true result. After a failed upload the logs
                        // and the archive stay on disk, and a later run zips the logs again into a
                        // new file.
                        AppPathUtils.deleteDir(dir)
                        zipFilePath.deleteRecursively()
                    }
                }, Consumer { throwable: Throwable ->
                    CMLogger.error(
                        "ByteDanceLogHandler",
                        "uploadExceptionFile error: " + throwable
                    )
                })
        } else {
            zipFilePath.deleteRecursively()
        }
    }
}
