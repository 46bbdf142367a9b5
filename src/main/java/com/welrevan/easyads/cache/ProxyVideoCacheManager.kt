/*
 * Wraps a local HTTP proxy cache server so that remote videos played through ExoPlayer are
 * downloaded and stored on disk, and it also reports the size of that disk cache or clears it. A
 * single shared instance comes from default. init must run before playback, because it creates the
 * server (shutting down any earlier one) and sets the user agent; until then getProxyUrl returns
 * null. The cache lives in a fixed folder under the app's cache directory.
 */
package com.welrevan.easyads.cache

import android.content.Context
import android.net.Uri
import android.os.Environment
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.danikula.videocache.HttpProxyCacheServer
import java.io.File
import java.io.FileInputStream
import java.io.IOException

class ProxyVideoCacheManager {

    @Volatile
    private var mProxyCacheServer: HttpProxyCacheServer? = null
    private var mUserAgent: String = "ProxyVideoCacheManager"

    companion object {
        /**
         * Double-checked locking: the volatile INSTANCES is read without a lock first, and the
         * second check inside synchronized stops two threads from each creating an instance.
         */
        val default: ProxyVideoCacheManager
            get() = INSTANCES ?: synchronized(this) {
                INSTANCES ?: ProxyVideoCacheManager().also { INSTANCES = it }
            }

        private const val DISK_CACHE_DIR_NAME = "easyad-video-cache"

        @Volatile
        private var INSTANCES: ProxyVideoCacheManager? = null
    }

    private fun createProxyCacheServer(context: Context): HttpProxyCacheServer {
        return HttpProxyCacheServer.Builder(context)
            .cacheDirectory(getDiskCacheDirectory(context))
            // 1G资源
            .maxCacheSize(1024L * 1024 * 1024)
            .build()
    }

    private fun deleteVideoCache(file: File) {
        // Only existing regular files are deleted, so subfolders inside the cache folder survive
        // deleteAllCache.
        if (!file.isFile || !file.exists()) return
        do {
            file.delete()
        } while (false)
    }

    private fun getExternalCacheDir(context: Context): File? {
        var dataDir = context.getExternalFilesDir("Cache")
        val exists: Boolean? = dataDir?.exists()
        if (exists!! || (dataDir != null && dataDir.mkdirs())) {
            return dataDir
        }
        return null
    }

    private fun getExternalStorageState(): String {
        return try {
            Environment.getExternalStorageState()
        } catch (e: NullPointerException) {
            ""
        }
    }

    @Throws(IOException::class)
    private fun getFileSize(file: File): Long {
        // A missing file counts as 0, and otherwise the size is the stream's available() count.
        if (!file.exists()) return 0L
        return FileInputStream(file).use { stream ->
            stream.available().toLong()
        }
    }

    /**
     * Sums sizes recursively, so a folder with files of 10 and 20 bytes plus a subfolder holding 5
     * bytes gives 35. A file whose size read throws is logged and left out, and an unlistable
     * folder adds 0.
     */
    private fun getFileSizes(file: File): Long {
        var total = 0L
        val files = file.listFiles() ?: return total
        for (it in files) {
            total += if (it.isDirectory) {
                getFileSizes(it)
            } else {
                try {
                    getFileSize(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                    continue
                }
            }
        }
        return total
    }

    /**
     * The URI is rewritten through getProxyUrl, so the player asks the local proxy, which fetches
     * and caches the remote file, and the HTTP source sends the user agent set by init.
     */
    fun buildDataSource(context: Context, uri: String): MediaSource {
        return DefaultDataSourceFactory(
            context,
            DefaultHttpDataSourceFactory(mUserAgent)
        )
            .let { dataSourceFactory ->
                ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(Uri.parse(getProxyUrl(uri)))
            }
    }

    fun deleteAllCache(context: Context) {
        val diskCacheFiles = getDiskCacheDirectory(context).let { dir ->
            if (!dir.exists()) {
                return
            }
            dir.listFiles()
        }

        if (diskCacheFiles == null || diskCacheFiles.isEmpty()) return

        for (file in diskCacheFiles) {
            deleteVideoCache(file)
        }
    }

    /**
     * This is the same folder the proxy server is built with, so size and delete calls act on the
     * server's own cache.
     */
    fun getDiskCacheDirectory(context: Context): File {
        return File(context.cacheDir, DISK_CACHE_DIR_NAME)
    }

    fun getDiskCacheSize(context: Context): Long {
        // Any exception while measuring is logged and yields 0 instead of propagating.
        return try {
            getDiskCacheDirectory(context).let { dir ->
                if (dir.isDirectory) getFileSizes(dir) else getFileSize(dir)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    fun getProxyUrl(url: String): String? {
        return mProxyCacheServer?.getProxyUrl(url)
    }

    fun init(context: Context, userAgent: String) {
        // Shutting down the old server first means repeated init calls never leave an earlier
        // proxy running.
        mProxyCacheServer?.shutdown()
        mProxyCacheServer = createProxyCacheServer(context)
        userAgent.also {
            // Util.getUserAgent builds the full user-agent string from the given name and the
            // app's version details.
            mUserAgent = Util.getUserAgent(context, userAgent)
        }
    }

}
