/*
 * Acts as a Function0 that builds a log line from the report event's string form only when it is
 * invoked.
 */
package com.jalmezo.chat.singleLive

import com.jalmezo.commonmodule.xdialog.entity.report.LiveReportEntity
import kotlin.jvm.functions.Function0

private class ReportEventLogMessage(private val event: LiveReportEntity) : Function0<String> {

    override fun invoke() = "onUserEvent event:$event"
}
