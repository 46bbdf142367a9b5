/*
 * An immutable reward count paired with its picture URL.
 */
package com.jalmezo.commonmodule.entity

data class RewardDetailInfo(val rewardCount: Long, val rewardPicUrl:String){

    override fun toString(): String {
        return "RewardDetailInfo(rewardCount=$rewardCount, rewardPicUrl=$rewardPicUrl)"
    }
}
