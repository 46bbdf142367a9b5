/*
 * Holds one live task's progress, meaning completed count against countLimit and seconds
 * remaining, plus its title, type and points.
 */
package com.caltaro.module_games.drag.data

import androidx.annotation.Keep

@Keep
data class LiveTaskInfo(
    var taskId: Long,
    val countLimit: Int,
    var curCount: Int,     // 当前完成数
    var surplusSeconds: Long,  // 任务剩余时间秒
    var taskNumber: Long,
    val taskTitle: String,
    var type: Int,
    var totalPoints: String,
) {
    /**
     * Quotes taskTitle and totalPoints, which the generated data-class toString leaves unquoted.
     */
    override fun toString(): String {
        return "LiveTaskInfo(taskId=$taskId, countLimit=$countLimit, curCount=$curCount, surplusSeconds=$surplusSeconds, taskNumber=$taskNumber, taskTitle='$taskTitle', type=$type, totalPoints='$totalPoints')"
    }
}
