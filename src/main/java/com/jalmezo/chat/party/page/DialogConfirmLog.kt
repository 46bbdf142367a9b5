/*
 * Supplies the fixed log text that LiveReportConfirmAction logs on confirmation.
 */
package com.jalmezo.chat.party.page

internal object DialogConfirmLog : () -> String {
    override fun invoke(): String = "弹框确认"
}
