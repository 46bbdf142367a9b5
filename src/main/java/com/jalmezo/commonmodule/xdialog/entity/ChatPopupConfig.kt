package com.jalmezo.commonmodule.xdialog.entity

/** What the long-press menu of a chat message offers (popup.ChatPopupHelper): copy when copyText is set, quote, translate, report. */
class ChatPopupConfig {
    var fromId: Long = 0
    var clickX: Int = 0
    var copyText: String? = null
    var showQuote: Boolean = false
    var showTranslate: Boolean = false
    var showReport: Boolean = false
    var isGroup: Boolean = false
}
