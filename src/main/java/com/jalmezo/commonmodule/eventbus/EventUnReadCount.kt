package com.jalmezo.commonmodule.eventbus

/**
 * The unread message count changed; unReadText is how it shows.
 */
class EventUnReadCount {
    var unRead: Int = 0
    var unReadText: String? = ""
}
