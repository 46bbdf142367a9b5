/*
 * Decides, from fetched certificate info, whether the renderer can use its cached certificate or
 * must download a new one. A cached match finishes at once. Otherwise an RxHttp download goes to a
 * temporary path, and its result goes to DownloadCertificateSuccess or DownloadCertificateError,
 * which verify or fall back and then signal the renderer. The subscription is kept on the renderer
 * so a later call can cancel it.
 */
package com.caltaro.renderer

import com.torvenix.facebeauty.FaceBeautyPaths
import com.caltaro.module_games.drag.IndexedConsumer
import com.caltaro.renderer.entity.BeautyCertificateBean
import com.jalmezo.commonmodule.util.CMVerifyUtils
import listener.ItemChildClickListener2
import rxhttp.wrapper.param.RxHttp
import java.io.File

internal class InitCertificateHandler(
    private val renderer: CMRendererKit,
) : (BeautyCertificateBean) -> Unit {
    override fun invoke(bean: BeautyCertificateBean) {
        if (renderer.isCertificateCached(bean.md5)) {
            // The MD5 is stored in both branches so InitCertificateErrorHandler can check the
            // cache against it later.
            renderer.mSP.put("certificate_md5", bean.md5)
            renderer.certificateReady = true
            renderer.notifyFinish()
        } else {
            renderer.mSP.put("certificate_md5", bean.md5)
            // With a blank URL nothing is downloaded, and none of the renderer's notify methods is
            // called.
            if (!CMVerifyUtils.isBlank(bean.fileUrl)) {
                // Cancels any earlier download that is still running before this one starts.
                renderer.disposable?.dispose()
                renderer.disposable = null
                val localPath = FaceBeautyPaths.certificatePath
                // Download into a temp file; it replaces the certificate only after the md5 check.
                val localTempPath = localPath + "_temp"
                val tempFile = File(localTempPath)
                // A leftover temp file from an earlier attempt is removed so the new download
                // starts from an empty file.
                if (tempFile.exists()) {
                    tempFile.delete()
                }
                renderer.notifyStart()
                val observable = RxHttp.get(bean.fileUrl).setDecoderEnabled(false)
                    .toDownloadObservable(localTempPath)
                    .onMainProgress(ItemChildClickListener2(renderer, 0))
                    .subscribeOn(r9.e_2.b)
                    .observeOn(h9.c.a())
                val onSuccess = DownloadCertificateSuccess(localTempPath, renderer, bean, localPath)
                val onError = DownloadCertificateError(renderer)
                renderer.disposable = observable.subscribe(IndexedConsumer(1, onSuccess), IndexedConsumer(2, onError))
            }
        }
    }
}
