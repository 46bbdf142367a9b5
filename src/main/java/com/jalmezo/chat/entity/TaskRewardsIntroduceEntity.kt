package com.jalmezo.chat.entity

/**
 * One kind of task reward as the reward introduction lists it (config "m2188"): its type
 * (0 video-chat card, 1 diamond, 2 free gift), name, description and picture.
 */
data class TaskRewardsIntroduceEntity(
    val rewardType: Int = 0,
    val rewardName: String? = null,
    val rewardInfo: String? = null,
    val rewardPic: String? = null,
)
