package com.jalmezo.commonmodule.entity

/**
 * A live room message sent through the system channel (system message).
 */
class NimLiveUniversalMsg {
    var bizCode: String = ""
    var msg: String = ""
    var linkUrl: String = ""
    var isJump: Int = 0
    var picList: List<Pic> = emptyList()
}
