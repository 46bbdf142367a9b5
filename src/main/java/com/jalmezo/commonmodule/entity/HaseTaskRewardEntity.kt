/*
 * Mutable per-user reward flags and task points; every field defaults to zero except showTikFlag,
 * which defaults to 1.
 */
package com.jalmezo.commonmodule.entity

data class HaseTaskRewardEntity(
    var userid: Long = 0L,

    var hasReward: Int = 0,//是否有图标

    var taskPoints: Int = 0,//任务积分

    var hasTaskReward: Int = 0,

    var hasTaskRewardNew: Int = 0,

    var hasSignReward: Int = 0,//是否有签到奖励

    /**
     * 是否显示tiktok关注任务弹窗
     */
    var showTikFlag: Int = 1,

    var hasNewInviteReward: Int = 0
)
