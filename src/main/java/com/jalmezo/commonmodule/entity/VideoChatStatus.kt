package com.jalmezo.commonmodule.entity

/**
 * The user's video-call settings: whether calls are on (status), the price, the lowest caller
 * level, free-card use and mute state.
 */
class VideoChatStatus {
    var status: Int = 0
    var chatPrice: Int = 0
    var callMinLev: Int = 0
    var callMinLevShow: Int = 0
    var desc: String? = ""
    var chatCardFlag: Int = 0
    var freevideochat: Int = 0
    var othervideochat: Int = 0
    var muteStatus: Int = 0
}
