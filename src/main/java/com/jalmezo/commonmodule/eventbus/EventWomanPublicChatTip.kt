package com.jalmezo.commonmodule.eventbus

/** A tip for a woman in a call: the message, how long to show it, whether the reward box shows, and her progress curNum of totalNum. */
class EventWomanPublicChatTip(
    var msg: String? = null,
    var showTime: Int = 0,
    var showRewardBox: Int = 0,
    var curNum: Long = 0L,
    var totalNum: Long = 0L,
)
