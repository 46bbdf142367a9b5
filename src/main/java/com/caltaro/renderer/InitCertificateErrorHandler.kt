/*
 * Runs when fetching the certificate info fails. It reports the code and message, then lets the
 * renderer go on with any certificate already on disk, and reports an error only when none is
 * found.
 */
package com.caltaro.renderer

import com.jalmezo.commonmodule.util.log.AnalyticsLog

internal class InitCertificateErrorHandler(
    private val renderer: CMRendererKit,
) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        AnalyticsLog.reportBeautyResourceDownloadError(code, "initCertificate:$msg")
        // Uses the MD5 that InitCertificateHandler last stored, or DEFAULT_MD5 when nothing is
        // stored or the store returns null.
        val md5 = renderer.mSP.getString("certificate_md5", CMRendererKit.DEFAULT_MD5) ?: CMRendererKit.DEFAULT_MD5
        if (renderer.isCertificateCached(md5)) {
            renderer.certificateReady = true
            renderer.notifyFinish()
        } else if (renderer.hasCachedCertificate()) {
            renderer.certificateReady = true
            renderer.notifyFinish()
        } else {
            renderer.notifyError(msg)
        }
    }
}
