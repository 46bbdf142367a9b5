package com.jalmezo.commonmodule.eventbus

/** Posted when a web page changes the user's chat price (diamonds a minute). */
class ChangeChatPrice {
    @JvmField
    var chatPrice: Int = 0
}
