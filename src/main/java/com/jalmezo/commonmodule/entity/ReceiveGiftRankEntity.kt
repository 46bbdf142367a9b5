/*
 * Groups a gift, a ranked user list, and sender and receiver entries.
 */
package com.jalmezo.commonmodule.entity

/**
 * Each instance gets its own fresh, empty rankList by default.
 */
data class ReceiveGiftRankEntity(
    val giftInfo: GiftInfo? = null,
    val rankList: MutableList<RankUserInfo> = mutableListOf(),
    val recUserInfo: RankUserInfo? = null,
    val sendUserInfo: RankUserInfo? = null
)
