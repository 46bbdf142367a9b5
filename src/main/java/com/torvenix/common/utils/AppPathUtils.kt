package com.torvenix.common.utils

import android.os.Environment
import java.io.File
import java.util.zip.ZipInputStream

/**
 * The app's own file tree: everything lives under the external files directory, or under the
 * internal one when no external storage is mounted.
 */
object AppPathUtils {

    /** Whether picked images are compressed before upload (on unless switched off). */
    var isCompressEnabled = true

    @JvmStatic
    fun getAppDir(): File {
        val app = CMApplication.getApplication()
        val dir = (if (checkExternalRootFile()) app.getExternalFilesDir(null) else null) ?: app.filesDir
        dir.mkdirs()
        return dir
    }

    @JvmStatic
    fun checkExternalRootFile(): Boolean {
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
                && CMApplication.getApplication().getExternalFilesDir(null) != null
    }

    @JvmStatic
    fun exists(path: String?): Boolean {
        return !path.isNullOrEmpty() && File(path).exists()
    }

    @JvmStatic
    fun createDir(path: String): Boolean {
        val dir = File(path)
        return dir.isDirectory || dir.mkdirs()
    }

    /**
     * Empties the directory and keeps it.
     */
    @JvmStatic
    fun clearDir(dir: File) {
        dir.listFiles()?.forEach { it.deleteRecursively() }
    }

    @JvmStatic
    fun deleteDir(dir: File): Boolean {
        return dir.deleteRecursively()
    }

    /**
     * Deletes the file; with recreate it is made again, empty, with its parent directories.
     */
    @JvmStatic
    fun resetFile(path: String, recreate: Boolean) {
        val file = File(path)
        file.delete()
        if (recreate) {
            file.parentFile?.mkdirs()
            file.createNewFile()
        }
    }

    /**
     * Null when the file is missing or cannot be read.
     */
    @JvmStatic
    fun readFileToString(path: String): String? {
        return try {
            File(path).readText()
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun getParentDir(path: String): String {
        return File(path).parent ?: ""
    }

    /**
     * The last segment of a path or URL, query left out: ".../a/b.zip?x=1" gives "b.zip".
     */
    @JvmStatic
    fun fileFullName(path: String): String {
        return path.substringBefore('?').substringAfterLast('/')
    }

    /**
     * The last segment without its extension: ".../a/b.zip" gives "b".
     */
    @JvmStatic
    fun fileName(path: String): String {
        val fullName = fileFullName(path)
        val dot = fullName.lastIndexOf('.')
        return if (dot > 0) fullName.substring(0, dot) else fullName
    }

    /**
     * Copies a file of the app's assets to destPath; false when the asset is missing.
     */
    @JvmStatic
    fun copyAsset(assetPath: String, destPath: String): Boolean {
        return try {
            val dest = File(destPath)
            dest.parentFile?.mkdirs()
            CMApplication.getApplication().assets.open(assetPath).use { input ->
                dest.outputStream().use { input.copyTo(it) }
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Unpacks every zip under assets/assetDir into destDir and returns how many files it wrote.
     */
    @JvmStatic
    fun unzipResource(assetDir: String, destDir: String): Int {
        val assets = CMApplication.getApplication().assets
        var count = 0
        val names = try {
            assets.list(assetDir) ?: emptyArray()
        } catch (e: Exception) {
            emptyArray<String>()
        }
        val root = File(destDir)
        for (name in names.filter { it.endsWith(".zip") }) {
            ZipInputStream(assets.open("$assetDir/$name")).use { zip ->
                var entry = zip.nextEntry
                while (entry != null) {
                    val target = File(root, entry.name)
                    if (entry.isDirectory) {
                        target.mkdirs()
                    } else {
                        target.parentFile?.mkdirs()
                        target.outputStream().use { zip.copyTo(it) }
                        count++
                    }
                    entry = zip.nextEntry
                }
            }
        }
        return count
    }
}
