package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

/** One level of the task reward list (/task/getUserRewardList): the points it needs and its two rewards. */
@Keep
data class UserRewardListEntity(
    var points: Int = 0,
    var commonReward: TaskRewardEntity? = null,
    var monthlyPassReward: TaskRewardEntity? = null,
)
