package com.jalmezo.commonmodule.eventbus

/**
 * The unread message count changed; unReadText is how it shows (above 99 as "99+").
 */
class EventUnReadCount() {
    var unRead: Int = 0
    var unReadText: String? = ""

    constructor(unRead: Int) : this() {
        this.unRead = unRead
        unReadText = if (unRead > 99) "99+" else unRead.toString()
    }
}
