package com.caltaro.renderer.download

/**
 * Progress of a CMOkHttpDownload, reported on OkHttp's thread.
 */
interface DownloadCallback {
    fun onStart()
    fun onProgress(current: Long, total: Long)
    fun onComplete(filePath: String)
    fun onError(t: Throwable)
}
