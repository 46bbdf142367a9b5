package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

/**
 * One group of tasks (/task list): its type, the points (men) or rewards (women) got of the total, its
 * tasks, and the seconds until it resets. taskEndTime is set on arrival, on the elapsedRealtime() clock.
 */
@Keep
data class TaskListInfoEntity(
    var taskType: Int = 0,
    var myPoints: Long = 0L,
    var totalPoints: Long = 0L,
    var receivedRewards: Long = 0L,
    var totalRewards: Long = 0L,
    var downSecondTime: Long = 0L,
    var taskEndTime: Long? = 0L,
    var userTaskVOList: MutableList<UserTaskEntity> = ArrayList(),
)
