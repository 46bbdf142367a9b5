/*
 * Supplies the fixed log text that GuestDialogNotFoundAction passes to CMLogger.debugLazy.
 */
package com.jalmezo.chat.party.page

internal object GuestDialogNotFoundLog : () -> String {
    override fun invoke(): String = "找不到对应嘉宾 弹框确认"
}
