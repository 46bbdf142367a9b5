/*
 * Puts a beauty-effect certificate file in place for the renderer and reports progress to a single
 * listener on the main thread. initCertificate asks the repository for certificate data, and
 * onCertificateReceived either keeps the local file when its MD5 matches or downloads to a
 * temporary path, checks the MD5 and renames it into place. Failed requests are retried three
 * times, one second apart, before falling back to the last stored MD5 and then to the bundled
 * asset. Each outcome updates the shared status bean and appends to a running log that goes with
 * the error reports.
 */
package com.caltaro.renderer.download

import android.os.Handler
import android.os.Looper
import com.torvenix.common.utils.AppPathUtils
import com.torvenix.common.utils.CMSharedPreferences
import com.torvenix.facebeauty.EffectsConfig
import com.caltaro.renderer.entity.BeautyCertificateBean
import com.caltaro.renderer.entity.RendererDownStatusBean
import com.caltaro.renderer.repo.ByteDanceRepo
import com.jalmezo.commonmodule.rxhttp.errorCode
import com.jalmezo.commonmodule.util.CMVerifyUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.util.SecurityUtil
import java.io.File

/**
 * Used as a process-wide singleton through getInstance, so status, retry count and log are shared
 * by every caller.
 */
class RendererDownloadHelper {

    interface DownloadListener {
        fun onStart()
        fun onProgress(progress: Int)
        fun onFinish()
        fun onError()
    }

    /**
     * Only one listener is kept, so addListener replaces any earlier one.
     */
    private var listener: DownloadListener? = null

    companion object Holder {
        @Volatile
        private var instance: RendererDownloadHelper? = null

        /**
         * Double-checked locking on the volatile instance creates at most one helper even when
         * several threads call at once.
         */
        @JvmStatic
        fun getInstance(): RendererDownloadHelper {
            return instance ?: synchronized(this) {
                instance ?: RendererDownloadHelper().also {
                    instance = it
                }
            }
        }

    }

    /**
     * Asset-relative source for the bundled certificate, copied by initLocalCertificate to the
     * path from EffectsConfig.
     */
    private val certificatePath = "beauty${File.separator}chamet.licbag"

    /**
     * Fallback MD5 used when nothing has been stored under the certificate_md5 key.
     */
    private val defaultMd5 = "6cbb6ff0d222e46db3527c3e09cb60d8"

    /**
     * 美妆证书资源下载状态
     */
    @Volatile
    private var status: RendererDownStatusBean = RendererDownStatusBean(RendererDownStatusBean.StatusEnum.PREPARE)
    /**
     * Steps are appended with " -> " separators, cleared by initCertificate, and sent as the
     * report message and the error status message.
     */
    private var log:String = ""

    /**
     * 重加载次数
     * */
    @Volatile
    private var retryCount = 0

    /**
     * Held so that a new download can cancel one still running; each download callback clears it
     * when it completes or fails.
     */
    @Volatile
    private var downloader: CMOkHttpDownload? = null

    private val sharedPreferences: CMSharedPreferences by lazy { CMSharedPreferences.getInstance() }


    private val handler by lazy { Handler(Looper.getMainLooper()) }

    private val byteDanceRepo by lazy { ByteDanceRepo.getInstance() }

    fun release() {
        // Also drops a retry that reloadCertificate has scheduled but not yet run.
        handler.removeCallbacksAndMessages(null)
        listener = null
    }

    fun isFinished(): Boolean {
        return status.status == RendererDownStatusBean.StatusEnum.FINISH
    }

    /**
     * 本地证书文件是否存在且MD5一致
     * */
    fun isCertificateValid(md5:String):Boolean {
        // Checks the installed certificate at the EffectsConfig path, not the bundled asset.
        val certificatePath: String = EffectsConfig.instance.certificatePath
        val file = File(certificatePath)
        return file.exists() && file.isFile && SecurityUtil.getFileMD5String(file) == md5
    }

    fun initCertificate() {
        // Once finished, a repeated call only re-sends onFinish and makes no new request.
        if (status.status == RendererDownStatusBean.StatusEnum.FINISH) {
            finishSuccess()
            return
        }
        // Each new run gets a fresh retry budget and log, while an earlier ERROR status stays
        // until a new outcome replaces it.
        retryCount = 0
        log = ""
        byteDanceRepo.getCertificateData({ bean ->
            this@RendererDownloadHelper.onCertificateReceived(
                bean
            )
        },
            { code, msg -> this@RendererDownloadHelper.onCertificateFailed(code, msg) })
    }

    /**
     * 加载本地的证书文件
     * */
    private fun initLocalCertificate(): Boolean {
        // Returns whether the copy succeeded; the copied file is not MD5-checked. On success the
        // accumulated log is still sent through reportBeautyResourceDownloadError.
        val copyAsset = AppPathUtils.copyAsset(
            certificatePath,
            EffectsConfig.instance.certificatePath
        )
        if (!copyAsset) {
            log += "initLocalCertificate  error -> "
        } else {
            AnalyticsLog.reportBeautyResourceDownloadError(66666, log)
        }
        return copyAsset;
    }

    /**
     * 返回美妆证书结果
     * */
    private fun onCertificateReceived(bean: BeautyCertificateBean) {
        // The comparison runs before the new MD5 is stored, and onCertificateFailed later reads
        // the stored value once retries are used up.
        val isLocalMd5Equals= isCertificateValid(bean.md5)
        sharedPreferences.putString2("certificate_md5", bean.md5)
        if (isLocalMd5Equals)
            finishSuccess()
        else
            downloadCertificate(bean)
    }

    /**
     * Marks the status as ERROR, stores the log as its message, and posts onError to the listener.
     */
    private fun markError() {
        AnalyticsLog.reportBeautyResourceDownloadError(
            99,
            log
        )
        status.status = RendererDownStatusBean.StatusEnum.ERROR
        status.message = log
        handler.post { listener?.onError() }
    }

    /**
     * 返回美妆证书失败
     * */
    private fun onCertificateFailed(code: Int,msg:String) {
        // retryCount starts at 0 and is raised by reloadCertificate, so failures at counts 0, 1
        // and 2 each schedule another request, and the failure at count 3 takes the fallback
        // branch.
        if(retryCount < 3) {
            log += "getBeautyCertificateFailed count:$retryCount code:$code msg:$msg -> "
            handler.postDelayed({ reloadCertificate()},1000)
        }else{
            log += "getBeautyCertificateFailed count:$retryCount code:$code msg:$msg  -> "
            // The elvis operator covers a null result from getString2.
            val localMd5 = sharedPreferences.getString2("certificate_md5", defaultMd5) ?: defaultMd5
            // The installed file is tried first, and the bundled asset is copied only if that file
            // is missing or its MD5 differs.
            var ok = isCertificateValid(localMd5)
            if (!ok) {
                ok = initLocalCertificate()
            }
            if (!ok) {
                markError()
            }else{
                finishSuccess()
            }
        }
    }

    fun addListener(listener: DownloadListener?) {
        this.listener = listener
        // Replays the current state, so a listener added mid-download still gets the latest event;
        // PREPARE sends nothing.
        when (status.status) {
            RendererDownStatusBean.StatusEnum.START -> handler.post { listener?.onStart() }
            RendererDownStatusBean.StatusEnum.DOWNLOADING -> handler.post { listener?.onProgress(status.downloadProgress) }
            RendererDownStatusBean.StatusEnum.FINISH -> handler.post { listener?.onFinish() }
            RendererDownStatusBean.StatusEnum.ERROR -> handler.post { listener?.onError() }
            else -> {}
        }
    }

    private fun finishSuccess() {
        // The old bean is set to FINISH before it is replaced with a new one, which clears its
        // progress and message.
        val finish = RendererDownStatusBean.StatusEnum.FINISH
        status.status = finish
        status = RendererDownStatusBean(finish)
        handler.post { listener?.onFinish() }
    }

    private fun markDownloading(progress: Int) {
        // Progress is stored so addListener can replay it to a listener added later.
        status.status = RendererDownStatusBean.StatusEnum.DOWNLOADING
        status.downloadProgress = progress
        handler.post {listener?.onProgress(progress)}
    }

    private fun markStarting() {
        status.status = RendererDownStatusBean.StatusEnum.START
        handler.post { listener?.onStart() }
    }

    /**
     * 重新加载美妆证书
     * */
    private fun reloadCertificate() {
        retryCount++
        log += "reloadCertificate count:$retryCount -> "
        byteDanceRepo.getCertificateData({ bean ->
            this@RendererDownloadHelper.onCertificateReceived(
                bean
            )
        },
            { code, msg -> this@RendererDownloadHelper.onCertificateFailed(code, msg) })
    }

    /**
     * 下载证书
     * */
    private fun downloadCertificate(bean: BeautyCertificateBean) {
        // A blank URL fails right away, without falling back to the bundled asset.
        if (CMVerifyUtils.isBlank(bean.fileUrl)) {
            log += "bean.fileUrl is blank -> "
            markError();
            return
        }
        downloader?.cancel()
        downloader = null
        val certificate = EffectsConfig.instance.certificatePath
        // The download goes to a separate "_temp" file, so the installed certificate is replaced
        // only after the MD5 matches.
        val needDownload = "${certificate}_temp"
        AnalyticsLog.reportBeautyResourceDownloadError(
            8888,
            "needDownload url:${bean.fileUrl}  path:${needDownload}"
        )
        CMOkHttpDownload(bean.fileUrl, needDownload,object:DownloadCallback{
            override fun onComplete(filePath: String) {
                downloader = null
                val needDownloaded: File = File(needDownload)
                val md5File = SecurityUtil.getFileMD5String(needDownloaded)
                // Any existing certificate is deleted before the verified temp file is renamed
                // over its path.
                if (md5File == bean.md5) {
                    val certificateFile: File = File(certificate)
                    if (certificateFile.exists()) {
                        certificateFile.delete()
                    }
                    needDownloaded.renameTo(certificateFile)
                    AnalyticsLog.reportBeautyResourceDownloadError(
                        200,
                        "download success path:${certificate}  md5:${bean.md5}"
                    )
                    this@RendererDownloadHelper.finishSuccess()
                } else {
                    log += "downloadCertificate  md5 check failed -> "
                    // 校验失败时回退到内置证书
                    var ok: Boolean = initLocalCertificate()
                    if (ok) {
                        finishSuccess()
                    } else {
                        this@RendererDownloadHelper.markError()
                    }
                }
            }
            override fun onError(t: Throwable) {
                downloader = null
                val code = t.errorCode
                val detailMessage = t.message
                // A null exception message is logged as "UNKNOW".
                log += "downloadCertificate failed code:${code} msg:${if (detailMessage == null) "UNKNOW" else detailMessage} -> "
                // A network failure falls back to the bundled asset, just as an MD5 mismatch does.
                var ok: Boolean = initLocalCertificate()
                if (ok) {
                    finishSuccess()
                } else {
                    this@RendererDownloadHelper.markError()
                }
            }

            override fun onProgress(current:Long,total:Long) {
                // Percentage with integer math: 512 of 2048 bytes gives 51200 / 2048 = 25.
                val progress = (current * 100 / total).toInt()
                this@RendererDownloadHelper.markDownloading(progress)
            }
            // Sets the status to START and posts onStart so a listener added later sees it.
            override fun onStart() {
                this@RendererDownloadHelper.markStarting()
            }

        }).also { downloader = it }.start()
    }
}
