/*
 * Supplies the fixed log text that StreamConfirmAction logs.
 */
package com.jalmezo.chat.party.page

internal object StreamDialogConfirmLog : () -> String {
    override fun invoke(): String = "弹框确认"
}
