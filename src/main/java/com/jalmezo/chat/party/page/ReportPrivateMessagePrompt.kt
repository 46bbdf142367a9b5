/*
 * Supplies a fixed prompt text, built only when invoked.
 */
package com.jalmezo.chat.party.page

internal object ReportPrivateMessagePrompt : () -> String {
    override fun invoke(): String = "举报私聊消息"
}
