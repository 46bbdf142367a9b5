package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

/** The user's invitation reward: hasInvite 1 once someone was invited, rewardType 2 for diamonds. */
@Keep
class InviteDetailInfo {
    var hasInvite: Int = 0
    var inviteReward: Long = 0
    var rewardType: Int = 0
}
