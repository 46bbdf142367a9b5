package com.jalmezo.commonmodule.util.uploadfile

import android.net.Uri
import cache.EffectCacheConfig
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.entity.UploadToken
import com.jalmezo.commonmodule.util.FileExtraUtils
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import rxhttp.wrapper.param.RxHttp
import java.io.File

/**
 * Uploads one picture (a cover, a screenshot, a face photo): a content:// picture is first copied into the
 * cache under fileName, then compressed for its source, then put where /pub/upload/getUploadInfo says.
 * The result carries the picture's id, URL and MD5.
 */
class ImageUploadUtils {

    fun uploadCoverImage(uri: Uri, fileName: String, picType: Int, uploadSourceType: Int): Observable<ImageUploadTask.UploadCoverResult> {
        return uploadCoverImage(uri.toString(), fileName, picType, uploadSourceType, LuBanSourceEnum.COVER)
    }

    fun uploadCoverImage(
        path: String,
        fileName: String,
        picType: Int,
        uploadSourceType: Int,
        sourceEnum: LuBanSourceEnum,
    ): Observable<ImageUploadTask.UploadCoverResult> {
        return Observable.fromCallable { localFile(path, fileName) }
            .subscribeOn(Schedulers.io())
            .flatMap { LuBanManager.compressImage(it.path, sourceEnum) }
            .flatMap { file ->
                RxHttp.postEncryptJson("/pub/upload/getUploadInfo")
                    .add("picType", picType)
                    .add("uploadSourceType", uploadSourceType)
                    .add("uploadfilenames", fileName)
                    .toObservableResponse(UploadToken::class.java)
                    .map { token -> putToOss(file, token) }
            }
    }

    private fun localFile(path: String, fileName: String): File {
        if (!path.startsWith("content://")) {
            return if (path.startsWith("file://")) File(Uri.parse(path).path ?: path) else File(path)
        }
        val dir = File(EffectCacheConfig.getCacheDir())
        dir.mkdirs()
        val dest = File(dir, fileName)
        FileExtraUtils.copy(Utils.getApp(), Uri.parse(path), dest)
        return dest
    }

    private fun putToOss(file: File, token: UploadToken): ImageUploadTask.UploadCoverResult {
        val info = token.picInfo[0]
        val credentialProvider = OSSStsTokenCredentialProvider(token.accessKeyId, token.accessKeySecret, token.securityToken)
        OSSClient(Utils.getApp(), token.endPoint, credentialProvider)
            .putObject(PutObjectRequest(token.bucketName, info.uploadPath, file.path))
        return ImageUploadTask.UploadCoverResult(info.picId, FileUtils.getFileMD5ToString(file)).apply { picUrl = info.picUrl }
    }
}
