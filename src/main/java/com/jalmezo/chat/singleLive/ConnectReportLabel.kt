/*
 * Holds a private lambda that returns a fixed report label string when invoked.
 */
package com.jalmezo.chat.singleLive

private val postConnectReportLabel = {
    "举报连线嘉宾"
}
