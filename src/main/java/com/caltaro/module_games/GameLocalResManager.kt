/*
 * Finds the resource entry for one game type in a server-side list, then makes sure that game's
 * zip archive is present and unpacked under `filesDir/localGame/<gameType>/`, reporting progress
 * and the outcome through a `GameLoadState` callback. `getGameConfig` is the entry point. It sets
 * `localDir` and `config`, and then either reports success at once or starts `downloadConfigFile`.
 * That download resumes from a `.temp` file, checks the MD5, unzips the archive and maps the
 * result to a resource name or an empty string. The path helpers read the `localDir` set by
 * `createLocalDir`, so they give bare names until `getGameConfig` has run. `reset` cancels work
 * and clears the shared state but leaves downloaded files on disk.
 */
package com.caltaro.module_games

import android.net.Uri
import android.text.TextUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.Utils
import com.caltaro.module_games.common.data.GameConfig
import com.caltaro.module_games.common.data.GameResList
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.FileExtraUtils
import com.jalmezo.commonmodule.util.RxUtils
import com.jalmezo.commonmodule.util.SecurityUtil
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loadstate.GameLoadState
import rxhttp.toAwait
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import com.jalmezo.commonmodule.util.md5.CMMD5Utils
import io.reactivex.disposables.Disposable

class GameLocalResManager {
    /**
     * Holds the running download subscription; it is disposed before a new download starts and in
     * `reset`.
     */
    private var disposable: Disposable? = null
    private var scope: CoroutineScope? = null
    /**
     * Ends with a slash so that file names can be appended directly.
     */
    private var localDir: String = ""
    private var config: GameConfig? = null
    /**
     * A single object reused for every progress callback, so listeners receive the same mutated
     * instance each time.
     */
    private var loadResult: GameLoadState? = null
    private val md5Utils: CMMD5Utils by lazy { CMMD5Utils() }

    companion object {
        @Volatile
        private var instance: GameLocalResManager? = null

        fun getInstance(): GameLocalResManager {
            // Double-checked locking on the `@Volatile` field, so at most one instance is created.
            return instance ?: synchronized(this) {
                instance ?: GameLocalResManager().also { instance = it }
            }
        }
    }

    /**
     * 获取游戏配置文件
     */
    fun getGameConfig(gameType: Int, onResult: (GameLoadState) -> Unit) {
        // Cancelling the earlier scope stops a previous request from delivering a stale result.
        scope?.cancel()
        scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        scope?.launch {
            createLocalDir(gameType)

            try {
                // A network or parse failure is thrown here and reported as a failure by the catch
                // block.
                val gameList = RxHttp.postEncryptJson("/gameEntrance/getGameLoadConf")
                    .toAwait<GameResList>(BaseRxHttp.wrapResponseParser(GameResList::class.java))
                    .await()

                // If no entry matches gameType, or its resource URL is empty, failure is reported.
                config = findGameConfig(gameType, gameList)

                config?.takeIf { !TextUtils.isEmpty(it.gameResUrl) }?.let {
                    // For a URL ending in `abc.zip`, this checks whether the directory
                    // `localDir/abc` exists.
                    if (!isResDownloaded(it)) {
                        // From here on the outcome is reported by the Rx callbacks of the
                        // download, not by this coroutine.
                        downloadConfigFile(it, onResult)
                    } else {
                        withContext(Dispatchers.Main) {
                            onResult(GameLoadState.success(getResName(it.gameResUrl)))
                        }
                    }
                } ?: withContext(Dispatchers.Main) {
                    onResult(GameLoadState.failure())
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    onResult(GameLoadState.failure())
                }
            }
        }
    }

    /**
     * 获取文件名（不含扩展名）
     */
    private fun getResName(url: String?): String {
        if (url == null) return ""
        val fileName = Uri.parse(url).lastPathSegment ?: return ""
        val split = fileName.split(".")
        // Accepts only names with exactly one dot: `abc.zip` gives `abc`, while `a.b.zip` or `abc`
        // give an empty string.
        return if (split.size == 2) split[0] else ""
    }

    /**
     * 获取本地文件路径
     */
    fun getLocalResPath(url: String?): String {
        if (url == null) return ""
        val fileName = Uri.parse(url).lastPathSegment ?: return ""
        val split = fileName.split(".")
        // Follows the same one-dot rule as `getResName`, prefixed with `localDir`.
        return if (split.size == 2) localDir + split[0] else ""
    }

    /**
     * 获取当前资源路径
     */
    fun getCurrentResPath(): String {
        return config?.let { getLocalResPath(it.gameResUrl) } ?: ""
    }

    /**
     * 创建本地目录
     */
    private fun createLocalDir(gameType: Int) {
        // For game type 3 this gives `<filesDir>/localGame/3/`, and it is rebuilt on every call.
        localDir = "${Utils.getApp().filesDir.absolutePath}/localGame/$gameType/"
        if (!File(localDir).exists()) {
            File(localDir).mkdir()
        }
    }

    /**
     * 检查资源是否已下载
     */
    private fun isResDownloaded(config: GameConfig): Boolean {
        if (config.gameResUrl == null) return false
        val localPath = getLocalResPath(config.gameResUrl)
        return if (!TextUtils.isEmpty(localPath)) {
            val file = File(localPath)
            // Counts as downloaded only if a directory, not a file, with the archive's base name
            // exists.
            file.exists() && file.isDirectory
        } else false
    }

    /**
     * 重置
     */
    fun reset() {
        scope?.cancel()
        disposable?.dispose()
        localDir = ""
        config = null
        loadResult = null
    }

    /**
     * 递归删除文件
     */
    fun deleteRecursively(dir: File): Boolean {
        // Children are deleted first because `File.delete` fails on a non-empty directory; the
        // return value reflects only the top-level delete.
        if (dir.exists()) {
            dir.listFiles()?.forEach {
                if (it.isDirectory) deleteRecursively(it) else it.delete()
            }
        }
        return dir.delete()
    }

    /**
     * 删除当前资源
     */
    private fun deleteCurrentRes() {
        val path = getCurrentResPath()
        if (!TextUtils.isEmpty(path)) {
            deleteRecursively(File(path))
        }
    }

    /**
     * 下载配置文件
     */
    private fun downloadConfigFile(config: GameConfig, onResult: (GameLoadState) -> Unit) {
        if (TextUtils.isEmpty(config.gameResUrl)) return

        val fileName = getFileName(config.gameResUrl)
        val tempFileName = getTempFileName(config.gameResUrl)
        val filePath = "$localDir$fileName"
        val tempFilePath = "$localDir$tempFileName"
        val file = File(tempFilePath)
        // The existing length of the temp file becomes the resume offset: with 4096 bytes already
        // saved, the request resumes from byte 4096.
        val progress = if (file.exists()) file.length() else 0L

        disposable?.dispose()
        disposable = RxHttp.get(config.gameResUrl)
            .setAssemblyEnabled(false)
            .setDecoderEnabled(false)
            .setRangeHeader(progress, true)
            .toDownloadObservable(tempFilePath)
            .onProgress { p -> onDownloadProgress(onResult, p) }
            .map { s ->
                if (file.exists()) {
                    val savedFile = File(filePath)
                    // Renames the temp file to the URL's file name, for example `abc.temp` to
                    // `abc.zip`.
                    file.renameTo(savedFile)
                    // An MD5 mismatch yields an empty string, which `onDownloadComplete` reports
                    // as failure.
                    if (savedFile.exists() && TextUtils.equals(md5Utils.getFileMD5String(savedFile), config.md5)) {
                        // After a successful unzip the archive is deleted and the base name is
                        // returned.
                        if (FileExtraUtils.unZipFolder(filePath, localDir)) {
                            savedFile.delete()
                            getResName(config.gameResUrl)
                        } else {
                            savedFile.delete()
                            // Removes any partly unpacked folder; it relies on `this.config`,
                            // which `getGameConfig` set before the download.
                            deleteCurrentRes()
                            ""
                        }
                    } else ""
                } else ""
            }
            .compose(RxUtils.applyIoMainSchedulers())
            .subscribe({ s ->
                onDownloadComplete(onResult, s)
            }, OnError { info ->
                onDownloadError(onResult, info)
            })
    }

    /**
     * 按游戏类型查找配置
     */
    private fun findGameConfig(gameType: Int, gameList: GameResList?): GameConfig? {
        if (gameList != null) {
            if (CollectionUtils.isNotEmpty(gameList.list)) {
                // If several entries share the same `gameType`, the first one wins.
                for (gameConfig in gameList.list) {
                    if (gameConfig.gameType == gameType) {
                        return gameConfig
                    }
                }
            }
        }
        return null
    }

    /**
     * 获取文件名（含扩展名）
     */
    fun getFileName(url: String?): String {
        // Keeps the extension, for example `abc.zip`.
        return if (url == null) "" else Uri.parse(url).lastPathSegment
            ?: ""
    }

    /**
     * 获取下载临时文件名
     */
    fun getTempFileName(url: String?): String {
        if (url == null) return ""
        val fileName = Uri.parse(url).lastPathSegment ?: return ""
        val split = fileName.split(".")
        // For example `abc.zip` gives `abc.temp`, and names that are not exactly one-dot give an
        // empty string.
        return if (split.size == 2) split[0] + ".temp" else ""
    }

    /**
     * 下载进度
     */
    private fun onDownloadProgress(onResult: (GameLoadState) -> Unit, progress: Progress) {
        if (loadResult == null) {
            loadResult = GameLoadState()
        }
        loadResult?.apply {
            // Progress updates always carry `isSuccess = false`; success is signalled only by
            // `onDownloadComplete`.
            isSuccess = false
            this.progress = progress.progress
        }
        onResult(loadResult!!)
    }

    /**
     * 下载完成
     */
    private fun onDownloadComplete(onResult: (GameLoadState) -> Unit, fileName: String) {
        // An empty name stands for any failed step in the download `map`, whether a missing file,
        // a wrong MD5 or a failed unzip.
        if (!TextUtils.isEmpty(fileName)) {
            onResult(GameLoadState.success(fileName))
        } else {
            onResult(GameLoadState.failure())
        }
    }

    /**
     * 下载错误
     */
    private fun onDownloadError(onResult: (GameLoadState) -> Unit, info: ErrorInfo) {
        // The error details in `info` are not passed on; callers only see a generic failure.
        onResult(GameLoadState.failure())
    }
}
