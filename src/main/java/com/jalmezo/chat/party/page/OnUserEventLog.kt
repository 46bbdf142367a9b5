/*
 * Builds a debug message from the event's toString only when invoked.
 */
package com.jalmezo.chat.party.page

import com.jalmezo.commonmodule.xdialog.entity.report.LiveReportEntity

internal class OnUserEventLog(
    private val event: LiveReportEntity
) : () -> String {
    override fun invoke(): String = "onUserEvent event:$event"
}
