/*
 * Turns a sticker's zip archive into an unpacked folder on disk and reports the sticker through a
 * callback. analysisSticker is the entry point. It rejects an empty path, then works on the IO
 * dispatcher, either copying a bundled asset into zipDir first or using the external zip path as
 * given. analysisExternalSticker remembers the unpacked folder in shared preferences, keyed by the
 * zip path, so later calls skip unzipping while that folder still exists. On success
 * sticker.localPath is set; otherwise the callback gets null.
 */
package com.torvenix.facebeauty.utils

import com.torvenix.common.utils.AppPathUtils
import com.torvenix.common.utils.CMLogger
import com.torvenix.common.utils.CMSharedPreferences
import com.torvenix.common.utils.StringUtils2
import com.torvenix.facebeauty.model.Sticker
import com.blankj.utilcode.util.ZipUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StickerResourceHelper {
    companion object {
        private const val TAG = "StickerResourceHelper"
    }

    /**
     * Main.immediate makes the final callback in analysisSticker run on the main thread.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main.immediate)
    private val preferences by lazy {
        CMSharedPreferences.getInstance()
    }
    private val zipDir = "${AppPathUtils.getAppDir().absolutePath}/stickers/bytedance/zip"
    private val sourceDir = "${AppPathUtils.getAppDir().absolutePath}/stickers/bytedance/source"

    fun analysisAssetsSticker(sticker: Sticker, callback: (Sticker?) -> Unit) {
        CMLogger.infoLazy(TAG) { "analysisAssetsSticker sticker:$sticker" }
        val zipName = AppPathUtils.fileName(sticker.path)
        val zipPath = "${zipDir}${File.separator}${zipName}"
        // The asset is copied only once, so later calls reuse the zip already in zipDir.
        if (!AppPathUtils.exists(zipPath)) {
            AppPathUtils.copyAsset(sticker.path, zipPath)
        }
        analysisExternalSticker(sticker, zipPath, callback)
    }

    fun analysisExternalSticker(sticker: Sticker, path: String, callback: (Sticker?) -> Unit) {
        CMLogger.infoLazy(TAG) { "analysisExternalSticker sticker:$sticker" }
        val foldName = AppPathUtils.fileName(path)
        // Reuse the previously unpacked folder when it still exists
        val lastPath = preferences.getString2(path, "") ?: ""
        if (!StringUtils2.isEmpty(lastPath) && AppPathUtils.exists(lastPath)) {
            sticker.localPath = lastPath
            CMLogger.infoLazy(TAG) { "callback sticker:$sticker" }
            callback(sticker)
            return
        }
        try {
            // Each archive unpacks into its own folder under sourceDir, named after the zip file.
            val unzipPath = "${sourceDir}${File.separator}${foldName}"
            ZipUtils.unzipFile(path, unzipPath)
            // Only the first entry that list() returns is taken as the sticker folder; an empty or
            // unreadable folder leads to callback(null).
            val fileList = File(unzipPath).list()
            val localDir = fileList?.elementAtOrNull(0)
            if (localDir != null) {
                val tagPath = "${unzipPath}${File.separator}${localDir}"
                // Stores the folder under the zip path so the check above can reuse it next time.
                preferences.putString2(path, tagPath)
                sticker.localPath = tagPath
                CMLogger.infoLazy(TAG) { "callback sticker:$sticker" }
                callback(sticker)
                return
            }
            CMLogger.infoLazy(TAG) { "callback null" }
            callback(null)
        } catch (exception: Exception) {
            // Clears the stored path so a failed unpack is not reused later.
            preferences.putString2(path, "")
            CMLogger.errorLazy(TAG) { "analysisExternalSticker exception:${exception.message}" }
            exception.printStackTrace()
            CMLogger.infoLazy(TAG) { "callback null" }
            callback(null)
        }
    }

    fun analysisSticker(sticker: Sticker, callback: (Sticker?) -> Unit) {
        CMLogger.infoLazy(TAG) { "analysisSticker sticker:$sticker" }
        if (StringUtils2.isEmpty(sticker.path)) {
            CMLogger.infoLazy(TAG) { "callback null" }
            callback(null)
            return
        }
        scope.launch {
            val result = try {
                withContext(Dispatchers.IO) {
                    // Both helpers call their callback before returning, so found is set by the
                    // time the block ends.
                    var found: Sticker? = null
                    if (sticker.isAsset) {
                        analysisAssetsSticker(sticker) { found = it }
                    } else {
                        analysisExternalSticker(sticker, sticker.path) { found = it }
                    }
                    found
                }
            } catch (exception: Exception) {
                CMLogger.errorLazy(TAG) { "analysisSticker exception:${exception.message}" }
                exception.printStackTrace()
                CMLogger.infoLazy(TAG) { "callback null" }
                null
            }
            // Runs back on the main dispatcher, with null if the IO work threw.
            callback(result)
        }
    }
}
