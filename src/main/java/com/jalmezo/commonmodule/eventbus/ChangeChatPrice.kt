package com.jalmezo.commonmodule.eventbus

/** The user changed the price of a video chat with them. */
class ChangeChatPrice {
    @JvmField
    var chatPrice: Int = 0
}
