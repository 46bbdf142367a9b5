/*
 * Holds a private lambda that returns a fixed report label string each time it is invoked.
 */
package com.jalmezo.chat.singleLive

private val baseReportEntityLabel = {
    "举报 BaseReportEntity"
}
