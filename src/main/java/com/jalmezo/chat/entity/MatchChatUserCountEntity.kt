package com.jalmezo.chat.entity

/**
 * The answer of /quickPair/getMatchChatUserCount: the free matches left, the video-chat cards that
 * can be used for a quick pair, and the price of a matched call.
 */
class MatchChatUserCountEntity {
    var userCount = 0
    var chatCardQuickPairNum = 0
    var chatPrice = 0
}
