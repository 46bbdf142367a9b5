/*
 * Downloads gift sticker files over HTTP into an app-local gift folder, checks them against an MD5
 * digest, applies them through ByteDanceHandler and ends them after a delay. playGiftSticker goes
 * through prepareSticker, which reuses a cached file named by the MD5 when its digest matches and
 * otherwise calls downloadSicker; on success, scheduleEndAnimator applies the sticker and starts
 * the end timer. Pending downloads are kept by URL in the disposables map. A single main-looper
 * Handler holds the end timer, and release disposes all downloads and clears that timer.
 */
package com.caltaro.renderer.handler

import android.os.Handler
import android.os.Looper
import com.torvenix.common.utils.AppPathUtils
import com.torvenix.common.utils.StringUtils2
import com.jalmezo.commonmodule.util.SecurityUtil
import rxhttp.wrapper.param.RxHttp
import sticker.StickerDownloadInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File

class BeautyGiftRenderer {

    // 对应 dispose map
    private val disposables = mutableMapOf<String, Disposable>()
    private val stickerDir = "${AppPathUtils.getAppDir()}/stickers/gift"

    private val mHandler by lazy { Handler(Looper.getMainLooper()) }
    private val mByteDanceHandler by lazy { ByteDanceHandler.getInstance() }

    /**
     * 下载贴纸
     */
    fun downloadSicker(stickerUrl: String, fileName: String, onSuccess: (String) -> Unit, onError: () -> Unit) {
        if (StringUtils2.isNullStr(stickerUrl)) {
            onError()
            return
        }

        if (disposables.isNotEmpty()) {
            // A second request for a URL that is still downloading returns here without calling
            // either callback, so only the first caller hears the result.
            if (disposables[stickerUrl] != null) return
        }

        val stickerLocalPath = "$stickerDir${File.separator}${fileName}"
        // The body is written to a "_temp" sibling first and renamed on completion, so a partial
        // download never sits at the final path.
        val stickerLocalTempPath = "${stickerLocalPath}_temp"
        val tempFile = File(stickerLocalTempPath)
        if (tempFile.exists()) tempFile.delete()

        val disposable = RxHttp.get(stickerUrl)
            .setDecoderEnabled(false)
            .setAssemblyEnabled(false)
            .toDownloadObservable(stickerLocalTempPath)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Dropping the map entry before the callbacks lets the same URL be requested
                    // again.
                    cancelDownload(stickerUrl)
                    val file = File(stickerLocalPath)
                    if (file.exists()) file.delete()
                    // Any file already at the final path, such as a cached copy whose digest did
                    // not match, is deleted before the rename replaces it.
                    File(stickerLocalTempPath).renameTo(file)
                    onSuccess(stickerLocalPath)
                },
                {
                    onError()
                    cancelDownload(stickerUrl)
                    it.printStackTrace()
                }
            )

        disposable?.let { disposables[stickerUrl] = it }
    }

    /**
     * 播放礼物动画并在 duration 后结束
     */
    private fun scheduleEndAnimator(path: String, duration: Long, onEndAnimator: () -> Unit) {
        // Only one end timer exists at a time: a new animation clears the previous pending
        // callback, so that earlier onEndAnimator is never called.
        mHandler.removeCallbacksAndMessages(null)
        mByteDanceHandler.applySticker(path)
        mHandler.postDelayed({
            stopGiftAnimation()
            onEndAnimator()
        }, duration)
    }

    fun playGiftSticker(entity: StickerDownloadInfo, onEndAnimator: () -> Unit) {
        prepareSticker(
            entity.stickerUrl,
            entity.md5,
            onSuccess = { stickerPath ->
                scheduleEndAnimator(stickerPath, entity.duration, onEndAnimator)
            },
            onError = {
                onEndAnimator()
            }
        )
    }

    private fun prepareSticker(
        stickerUrl: String,
        md5: String,
        onSuccess: (String) -> Unit,
        onError: () -> Unit
    ) {
        // The cache file is named by the MD5 itself, and the same name is passed as fileName when
        // downloading.
        val path = "$stickerDir${File.separator}${md5}"
        var needDownload = true

        val file = File(path)
        if (file.exists()) {
            val fileMd5 = SecurityUtil.getFileMD5String(file)
            if (fileMd5 == md5) {
                needDownload = false
                onSuccess(path)
            }
        }

        if (needDownload) {
            downloadSicker(stickerUrl, md5, onSuccess = { downloadedPath ->
                val downloadedFile = File(downloadedPath)
                if (SecurityUtil.getFileMD5String(downloadedFile) == md5) {
                    onSuccess(downloadedPath)
                } else {
                    // A download whose digest differs is deleted, so the next play downloads it
                    // again instead of reusing it.
                    if (downloadedFile.exists()) downloadedFile.delete()
                    onError()
                }
            }, onError = { onError() })
        }
    }

    fun release() {
        for ((key, value) in disposables) {
            value.dispose()
        }
        disposables.clear()
        // Clearing the queue also drops any pending end timer, so neither stopGiftAnimation nor
        // onEndAnimator runs after release.
        mHandler.removeCallbacksAndMessages(null)
    }

    private fun cancelDownload(url: String) {
        if (disposables.isNotEmpty()) {
            disposables[url]?.let {
                it.dispose()
                disposables.remove(url)
            }
        }
    }

    /**
     * 停止礼物动画
     */
    private fun stopGiftAnimation() {
        mByteDanceHandler.reloadSticker()
    }
}
