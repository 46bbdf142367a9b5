/*
 * Holds the download status constants and the folder for room backgrounds, which is the app
 * directory plus "/background".
 */
package com.jalmezo.commonmodule.util.roombg

import com.torvenix.common.utils.AppPathUtils

object BackGroundUtil {

    const val DOWNLOAD_STATUS_UN_DOWNLOAD = 0 //不可下载

    const val DOWNLOAD_STATUS_DOWNLOADING = 1 // 下载中

    var background_local_path: String = AppPathUtils.getAppDir()
        .absolutePath + "/background"
}
