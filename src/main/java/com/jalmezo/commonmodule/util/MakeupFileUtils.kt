package com.jalmezo.commonmodule.util

import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * The makeup packages are downloaded on demand (DownloadFileService) into the app's external files
 * folder "makeup", where the makeup lists look for them.
 */
object MakeupFileUtils {

    /** Whether the makeup packages are there: the folder holds any file. */
    fun isMakeupFiles(): Boolean {
        val dir = File(Utils.getApp().getExternalFilesDir(null), "makeup")
        return dir.listFiles()?.isNotEmpty() == true
    }
}
