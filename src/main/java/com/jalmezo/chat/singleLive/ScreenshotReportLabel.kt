/*
 * Holds a private lambda that returns a fixed report label string when invoked.
 */
package com.jalmezo.chat.singleLive

private val screenshotReportLabel = {
    "举报房主直播内容需要截图"
}
