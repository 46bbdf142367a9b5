/*
 * Downloads a single URL into a file on disk, reporting start, progress, completion and errors to
 * the listener. start() builds one OkHttp call from the lazily built client and request and
 * enqueues it, and the callback then runs on OkHttp's thread. That callback prepares the target
 * path, checks the body length, streams the body into the file and closes both streams. cancel()
 * acts only on the call kept by the latest start().
 */
package com.caltaro.renderer.download

import com.torvenix.common.utils.AppPathUtils
import com.torvenix.common.utils.CMLogger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class CMOkHttpDownload(val url: String, val filePath: String, val listener: DownloadCallback) {

    /**
     * Stays null until start() runs, so cancel() before start() does nothing.
     */
    private var call: Call? = null
    private val clientBuilder = lazy {
        OkHttpClient.Builder().apply {
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
        }
    }
    private val client by lazy { clientBuilder.value.build() }
    private val requestBuilder = lazy {
        Request.Builder().apply {
            get().url(url)
            // Asks for the whole resource from byte zero.
            addHeader("Range", "bytes=0-")
        }
    }
    private val callback = object : Callback {
        // Connection errors, timeouts and cancellation after enqueue all end here and go to
        // onError.
        override fun onFailure(call: Call, e: IOException) {
            listener.onError(e)
        }

        override fun onResponse(call: Call, response: Response) {
            val apkFile = File(filePath);
            // Missing parent directories are created, and an existing file is deleted so the
            // download starts from an empty file.
            val parentDir = File(AppPathUtils.getParentDir(filePath));
            if (!parentDir.exists()) {
                parentDir.mkdirs();
            }
            if (apkFile.exists()) {
                apkFile.delete();
            }

            var outPutStream: FileOutputStream? = null;
            var flag = false;
            var totalLen: Long = -1;
            var downloadLen: Long = 0;
            var inputStream: InputStream? = null;
            if (response.body != null) {
                totalLen = response.body!!.contentLength();
                inputStream = response.body?.byteStream();
            }
            // contentLength() gives -1 when the length is unknown, so bodies of unknown or zero
            // length are reported as errors before onStart is called.
            if (inputStream == null || totalLen <= 0) {
                listener.onError(Throwable("contentLength is :" + totalLen + ", inputStream:" + inputStream));
                response.body?.close()
                return
            }

            try {
                outPutStream = null;
                listener.onStart();
                outPutStream = FileOutputStream(filePath);
                var byteArr = ByteArray(1024);
                var len = 0;
                // Starting at 0 means the first chunk always passes the 100 ms check, so progress
                // is reported at once.
                var lastNotifyTime: Long = 0;
                while ((inputStream.read(byteArr).also { len = it }) != -1) {
                    outPutStream.write(byteArr, 0, len);
                    downloadLen += len;
                    // report progress at most once every 100 ms
                    val currentTime = System.currentTimeMillis();
                    if (currentTime - lastNotifyTime >= 100L) {
                        lastNotifyTime = currentTime;
                        listener.onProgress(downloadLen, totalLen);
                    }
                }
                // onComplete needs the byte count to equal the announced length. If the stream
                // ends early, neither onComplete nor onError is called.
                if (downloadLen == totalLen) {
                    listener.onComplete(filePath);
                }
                flag = true;
            } catch (e: IOException) {
                CMLogger.error("FUOkHttpDownload", "download failed, filePath:" + filePath
                        + " error:" + e.message);
                listener.onError(e);
            } finally {
                if (flag) {
                    try {
                        outPutStream?.close();
                    } catch (err: IOException) {
                        CMLogger.error("FUOkHttpDownload", "outStream close failed");
                    }
                } else {
                    try {
                        outPutStream?.close();
                    } catch (err: IOException) {
                        CMLogger.error("FUOkHttpDownload", "outStream close failed");
                    }
                }

                // Errors while closing are only logged, so the listener sees at most one callback
                // from a failed download.
                try {
                    inputStream?.close();
                } catch (err: IOException) {
                    CMLogger.error("FUOkHttpDownload", "inputStream close failed");
                }
            }
        }
    }

    fun cancel() {
        call?.cancel()
    }

    /**
     * Calling start() again creates a new call and replaces the reference that cancel() uses.
     */
    fun start() {
        call = client.newCall(requestBuilder.value.build())
        call?.enqueue(callback)
    }
}
