package com.jalmezo.commonmodule.entity.recharge

/** One line of what a subscription gives. */
data class RewardText(val content: String? = "")
