package com.jalmezo.commonmodule.eventbus

/** The user's answer to a poster check: code 1 after a failed check, 2 after a passed one. */
class EventPoster {
    var code: Int = 0
}
