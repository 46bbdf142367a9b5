/*
 * Handles a failed certificate download by logging it and reporting its error code. If a
 * certificate is already on disk, the renderer is marked ready and finishes; otherwise an error is
 * reported.
 */
package com.caltaro.renderer

import com.jalmezo.commonmodule.rxhttp.errorCode
import com.jalmezo.commonmodule.util.log.AnalyticsLog

internal class DownloadCertificateError(
    private val renderer: CMRendererKit,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
        AnalyticsLog.reportBeautyResourceDownloadError(throwable.errorCode, "downloadCertificate error:${throwable.message}")
        // A failed download is not fatal while an older cached certificate exists, so the renderer
        // still finishes.
        if (renderer.hasCachedCertificate()) {
            renderer.certificateReady = true
            renderer.notifyFinish()
        } else {
            renderer.notifyError(throwable.message ?: "download throwable")
        }
    }
}
