package com.jalmezo.commonmodule.entity

/**
 * The reward of one sign-in day: its day number (0 for the newbie card), the gifts it gives, and
 * the video-chat cards and diamonds it adds.
 */
class RewardInfo {
    var sort = 0
    var rewardList: List<RewardDetailInfo> = emptyList()
    var cardCount = 0
    var diamondsCount = 0L
}
