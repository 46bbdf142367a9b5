/*
 * Supplies a fixed prompt text, built only when invoked.
 */
package com.jalmezo.chat.party.page

internal object ReportGuestStreamPrompt : () -> String {
    override fun invoke(): String = "举报嘉宾 需要截流"
}
