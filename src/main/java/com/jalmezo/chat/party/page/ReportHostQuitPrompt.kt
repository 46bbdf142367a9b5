/*
 * Supplies a fixed prompt text, built only when invoked.
 */
package com.jalmezo.chat.party.page

internal object ReportHostQuitPrompt : () -> String {
    override fun invoke(): String = "举报房主退出"
}
