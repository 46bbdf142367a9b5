package com.jalmezo.commonmodule.eventbus

/**
 * The user was kicked out (notice message).
 */
class EventKickOut {
    var content: String? = null
    var bizCode: String = ""
}
