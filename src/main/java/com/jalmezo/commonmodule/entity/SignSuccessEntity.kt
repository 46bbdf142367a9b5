package com.jalmezo.commonmodule.entity

/**
 * The answer of /sign/userSignNew: what today's sign-in gave.
 */
class SignSuccessEntity {
    var todayRewardInfo: List<RewardDetailInfo> = emptyList()
}
