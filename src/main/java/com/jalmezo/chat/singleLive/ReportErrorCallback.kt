/*
 * Forwards screenshot upload errors to analytics, tagged with the fragment's room id and a message
 * combining the error code and text.
 */
package com.jalmezo.chat.singleLive

import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.videochat.utils.ReportUploadUtils.ErrorCallback

internal class ReportErrorCallback(
    private val fragment: LivePrepareFragment,
) : ErrorCallback {
    override fun onError(errorCode: Int, errorMsg: String) {
        AnalyticsLog.reportLiveScreenShotError(
            fragment.getRoomId().toString(),
            "code:$errorCode msg:$errorMsg"
        )
    }
}
