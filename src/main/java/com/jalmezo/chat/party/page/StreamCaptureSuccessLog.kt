/*
 * Supplies the fixed log text that StreamReportDialogAction logs.
 */
package com.jalmezo.chat.party.page

internal object StreamCaptureSuccessLog : () -> String {
    override fun invoke(): String = "截流成功返回"
}
