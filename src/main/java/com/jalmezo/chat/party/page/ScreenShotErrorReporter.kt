/*
 * Forwards screenshot upload errors to analytics, tagged with the fragment's room id and a message
 * such as "code:3 msg:timeout".
 */
package com.jalmezo.chat.party.page

import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.videochat.utils.ReportUploadUtils

class ScreenShotErrorReporter(private val fragment: LiveRoomHostFragment): ReportUploadUtils.ErrorCallback {
    override fun onError(code: Int, msg: String) {
        AnalyticsLog.reportLiveScreenShotError(
            LiveRoomHostFragment.getRoomId(fragment).toString(),
            "code:" + code + " msg:" + msg
        )
    }
}
