/*
 * Supplies a fixed prompt text, built only when invoked.
 */
package com.jalmezo.chat.party.page

internal object ReportLiveContentPrompt : () -> String {
    override fun invoke(): String = "举报房主直播内容需要截图"
}
