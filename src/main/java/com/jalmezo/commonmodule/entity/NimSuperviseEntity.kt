package com.jalmezo.commonmodule.entity

/**
 * A supervision notice during a video call: the text to show, for how long, to whom, and the
 * call's network quality.
 */
class NimSuperviseEntity {
    var userid: Long = 0
    var contactId: Long = 0
    var msg: String? = ""
    var showTime: Long = 0
    var netWorkQuality: Int = 0
}
