/*
 * Completes a certificate download. It checks the temp file's MD5 against the value in the bean,
 * then moves the temp file over the real certificate path and marks the renderer ready. On a
 * mismatch the existing certificate is left untouched: the renderer falls back to it if one is
 * cached, and reports an error if not.
 */
package com.caltaro.renderer

import com.caltaro.renderer.entity.BeautyCertificateBean
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import java.io.File

internal class DownloadCertificateSuccess(
    private val localTempPath: String,
    private val renderer: CMRendererKit,
    private val bean: BeautyCertificateBean,
    private val localPath: String,
) : (String) -> Unit {
    override fun invoke(path: String) {
        val tempFile = File(localTempPath)
        // The check reads the temp file at localTempPath, which is where InitCertificateHandler
        // directs the download.
        if (renderer.mCMMD5Utils.getFileMD5String(tempFile) != bean.md5) {
            AnalyticsLog.reportBeautyResourceDownloadError(-1, "downloadCertificate  md5 check failed ")
            if (renderer.hasCachedCertificate()) {
                renderer.certificateReady = true
                renderer.notifyFinish()
            } else {
                renderer.notifyError("md5 check failed")
            }
            return
        }

        val targetFile = File(localPath)
        // The old certificate is deleted first, because File.renameTo can fail on some platforms
        // when the target already exists.
        if (targetFile.exists()) {
            targetFile.delete()
        }
        tempFile.renameTo(targetFile)

        renderer.certificateReady = true
        renderer.notifyFinish()
    }
}
